// Stand-in for the Luban-style image compressor's listener that the code names unnamed.CompressListener: told when a
// compression starts, of the compressed file, or of the failure; called on the main thread.
package unnamed;

import java.io.File;

public interface CompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
