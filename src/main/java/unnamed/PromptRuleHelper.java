package unnamed;

public class PromptRuleHelper {
}
