package unnamed;

public class IccidProvider {
}
