package unnamed;

public class ModuleChecker {
}
