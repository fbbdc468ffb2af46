// Stand-in for AndroidPdfViewer's (com.github.barteksc:android-pdf-viewer) OnPageErrorListener: told of a page that
// could not be rendered.
package com.github.barteksc.pdfviewer.listener;

public interface OnPageErrorListener {
    void onPageError(int page, Throwable t);
}
