package com.mellebex.tsm.bean;

/**
 * Envelope of every TSM answer: status 0 is success, message says why not, data is the answer
 * body.
 */
public class BaseHeadRespInfo<T> {
    private int status;
    private String message;
    private T data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "BaseHeadRespInfo{status=" + status + ", message='" + message + '\'' + ", data=" + data + '}';
    }
}
