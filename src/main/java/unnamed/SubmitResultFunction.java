package unnamed;

public class SubmitResultFunction {
}
