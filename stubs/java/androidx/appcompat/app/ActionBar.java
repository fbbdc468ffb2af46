// Stand-in for androidx.appcompat:appcompat's ActionBar: the support action bar, over the framework's ActionBar.
package androidx.appcompat.app;

/**
 * Concrete here, passing each call to the framework bar; appcompat's ActionBar is abstract.
 */
public class ActionBar {
    final android.app.ActionBar mFrameworkActionBar;

    ActionBar(android.app.ActionBar frameworkActionBar) {
        mFrameworkActionBar = frameworkActionBar;
    }

    public void setDisplayShowTitleEnabled(boolean showTitle) {
        mFrameworkActionBar.setDisplayShowTitleEnabled(showTitle);
    }

    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        mFrameworkActionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    public void setTitle(CharSequence title) {
        mFrameworkActionBar.setTitle(title);
    }

    public void hide() {
        mFrameworkActionBar.hide();
    }

    public void show() {
        mFrameworkActionBar.show();
    }

    public boolean isShowing() {
        return mFrameworkActionBar.isShowing();
    }
}
