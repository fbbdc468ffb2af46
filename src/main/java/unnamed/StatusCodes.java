package unnamed;

public class StatusCodes {
}
