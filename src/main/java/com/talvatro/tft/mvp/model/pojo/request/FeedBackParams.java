/*
 * Carries a feedback type id, the feedback text and a list of PicInfo entries for a feedback
 * submission.
 */
package com.talvatro.tft.mvp.model.pojo.request;

import java.util.List;

public class FeedBackParams {

    private String typeId;

    private String content;

    private List<PicInfo> photographs;

    /**
     * Leaves all three fields null. The photographs list is not created here, so callers reading
     * it must handle null.
     */
    public FeedBackParams() {
    }

    public String getContent() {
        return content;
    }

    public List<PicInfo> getPhotographs() {
        return photographs;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPhotographs(List<PicInfo> photographs) {
        this.photographs = photographs;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    /**
     * Stores the given list reference itself, so later changes to that list show through
     * getPhotographs().
     */
    public FeedBackParams(String typeId, String content, List<PicInfo> photographs) {
        this.typeId = typeId;
        this.content = content;
        this.photographs = photographs;
    }
}
