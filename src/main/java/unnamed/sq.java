package unnamed;

public class sq {
}
