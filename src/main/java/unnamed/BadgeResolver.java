package unnamed;

public class BadgeResolver {
}
