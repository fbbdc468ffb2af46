package unnamed;

public class DisplayChecker {
}
