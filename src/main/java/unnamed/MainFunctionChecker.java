package unnamed;

public class MainFunctionChecker {
}
