package unnamed;

public class CoreFunctionChecker {
}
