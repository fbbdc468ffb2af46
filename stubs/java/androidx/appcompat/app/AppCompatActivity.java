// Stand-in for androidx.appcompat:appcompat's AppCompatActivity: a FragmentActivity (over android.app.Activity)
// whose support action bar is the framework's action bar or a Toolbar set with setSupportActionBar.
package androidx.appcompat.app;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
    private ActionBar mActionBar;

    public AppCompatActivity() {
    }

    public ActionBar getSupportActionBar() {
        android.app.ActionBar ab = getActionBar();
        if (ab == null) return null;
        if (mActionBar == null || mActionBar.mFrameworkActionBar != ab) mActionBar = new ActionBar(ab);
        return mActionBar;
    }

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
        mActionBar = null;
    }

    public boolean supportRequestWindowFeature(int featureId) {
        return requestWindowFeature(featureId);
    }

    public void supportInvalidateOptionsMenu() {
        invalidateOptionsMenu();
    }

    public boolean onSupportNavigateUp() {
        return onNavigateUp();
    }
}
