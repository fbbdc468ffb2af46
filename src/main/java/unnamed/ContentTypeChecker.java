package unnamed;

public class ContentTypeChecker {
}
