// Stand-in for ButterKnife's Unbinder: undoes one binding (the generated _ViewBinding classes).
package butterknife;

public interface Unbinder {
    void unbind();

    Unbinder EMPTY = () -> {
    };
}
