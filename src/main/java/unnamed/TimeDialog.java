package unnamed;

public class TimeDialog {
}
