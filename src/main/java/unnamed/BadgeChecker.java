package unnamed;

public class BadgeChecker {
}
