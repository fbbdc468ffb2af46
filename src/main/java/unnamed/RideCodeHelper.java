package unnamed;

public class RideCodeHelper {
}
