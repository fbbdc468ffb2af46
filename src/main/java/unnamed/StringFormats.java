package unnamed;

public class StringFormats {
}
