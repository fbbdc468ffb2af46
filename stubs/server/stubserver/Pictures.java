package stubserver;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

/** PNG pictures the server hands out: captcha images of their digits, and plain ad images. */
final class Pictures {

    /** 3x5 digit glyphs, one row of 3 bits per entry. */
    private static final int[][] DIGITS = {
            {7, 5, 5, 5, 7}, {2, 6, 2, 2, 7}, {7, 1, 7, 4, 7}, {7, 1, 7, 1, 7}, {5, 5, 7, 1, 1},
            {7, 4, 7, 1, 7}, {7, 4, 7, 5, 7}, {7, 1, 1, 1, 1}, {7, 5, 7, 5, 7}, {7, 5, 7, 1, 7}};
    private static final int SCALE = 6;

    private Pictures() {
    }

    /** The digits of a captcha drawn dark on light, as PNG bytes. */
    static byte[] captcha(String digits) throws IOException {
        int width = (digits.length() * 4 + 1) * SCALE;
        int height = 7 * SCALE;
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        fill(image, 0xF2F2F2);
        for (int i = 0; i < digits.length(); i++) {
            int[] glyph = DIGITS[digits.charAt(i) - '0'];
            for (int row = 0; row < 5; row++) {
                for (int col = 0; col < 3; col++) {
                    if ((glyph[row] & (4 >> col)) != 0) {
                        int x0 = ((i * 4 + 1) + col) * SCALE;
                        int y0 = (row + 1) * SCALE;
                        for (int y = y0; y < y0 + SCALE; y++) {
                            for (int x = x0; x < x0 + SCALE; x++) {
                                image.setRGB(x, y, 0x333333);
                            }
                        }
                    }
                }
            }
        }
        return png(image);
    }

    /** A plain picture of one colour, derived from its name. */
    static byte[] plain(String name, int width, int height) throws IOException {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        fill(image, 0x404040 | (name.hashCode() & 0xBFBFBF));
        return png(image);
    }

    private static void fill(BufferedImage image, int rgb) {
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                image.setRGB(x, y, rgb);
            }
        }
    }

    private static byte[] png(BufferedImage image) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
