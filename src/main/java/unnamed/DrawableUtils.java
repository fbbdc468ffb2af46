package unnamed;

public class DrawableUtils {
}
