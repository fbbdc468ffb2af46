package unnamed;

public class AdPositionUtils {
}
