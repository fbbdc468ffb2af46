package unnamed;

import com.talvatro.tft.mvp.model.RideCodeSupportable;

/**
 * The checks of a ride-code channel: its id, whether it is opened, whether the app supports it,
 * and whether it jumps to a web page or to an app.
 */
public class RideCodeHelper {

    public static boolean tftQrcode(RideCodeSupportable channel) {
        return RideCodeSupportable.TFT_QRCODE.equals(channel.getFunctionId());
    }

    public static boolean smtQrcode(RideCodeSupportable channel) {
        return RideCodeSupportable.SMT_QRCODE.equals(channel.getFunctionId());
    }

    public static boolean sytlQrcode(RideCodeSupportable channel) {
        return RideCodeSupportable.SYTL_QRCODE.equals(channel.getFunctionId());
    }

    public static boolean jtbQrcode(RideCodeSupportable channel) {
        return RideCodeSupportable.JTB_QRCODE.equals(channel.getFunctionId());
    }

    public static boolean open(RideCodeSupportable channel) {
        return channel.getOpened() == RideCodeSupportable.STATE_OPEN;
    }

    public static boolean support(RideCodeSupportable channel) {
        return RideCodeSupportable.SUPPORT_LIST.contains(channel.getFunctionId());
    }

    public static boolean web(RideCodeSupportable channel) {
        return channel.getPoint() == RideCodeSupportable.DIRECTION_WEB;
    }

    public static boolean app(RideCodeSupportable channel) {
        return channel.getPoint() == RideCodeSupportable.DIRECTION_APP;
    }
}
