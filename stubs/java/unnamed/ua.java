// Stand-in for AndroidPicker's SinglePicker under the obfuscated name the code uses, unnamed.ua: the same picker, with
// its setters named as the callers call them.
package unnamed;

import android.app.Activity;

import java.util.List;

public class ua<T> extends SinglePicker<T> {

    public ua(Activity activity, List<T> items) {
        super(activity, items);
    }

    /** setTopLineColor */
    public void B(int color) {
        setTopLineColor(color);
    }

    /** setDividerColor */
    public void y(int color) {
        setDividerColor(color);
    }

    /** setSubmitTextColor */
    public void v(int color) {
        setSubmitTextColor(color);
    }

    /** setCancelTextColor */
    public void u(int color) {
        setCancelTextColor(color);
    }

    /** setDividerRatio */
    public void C(float ratio) {
        setDividerRatio(ratio);
    }

    /** setOnItemPickListener */
    public void L(OnItemPickListener<T> listener) {
        setOnItemPickListener(listener);
    }

    /** setItems */
    public void K(List<T> items) {
        setItems(items);
    }

    /** setSelectedItem */
    public void N(T item) {
        setSelectedItem(item);
    }

    /** show */
    public void l() {
        show();
    }
}
