// Replacement of the PDF viewer (com.github.barteksc.pdfviewer) for this app: only the members the
// app calls; not the library's code. The real viewer renders through pdfium, native Android code
// that cannot load on the JVM, so PDFView here is a plain stand-in that counts pages.
package com.github.barteksc.pdfviewer.listener;

/** Called on the main thread with the page now shown (from 0) and the page count. */
public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
