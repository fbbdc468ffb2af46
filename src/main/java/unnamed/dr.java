package unnamed;

public class dr {
}
