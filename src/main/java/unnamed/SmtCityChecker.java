package unnamed;

public class SmtCityChecker {
}
