package unnamed;

public class HexConverter {
}
