/*
 * Shows a PDF from a local file path inside a PDFView and reports the page position to its host
 * activity. onCreateView reads the "path" and "type" arguments before any view exists.
 * onViewCreated then finds the PDFView and starts loading, so both fields are set before
 * openRenderer reads them. The library's load and page callbacks cast the host to PdfViewActivity
 * and update its title, so the fragment must be hosted by that activity. Page errors only show a
 * toast.
 */
package com.tornedex.dispatcher.ui.document_list;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.tornedex.dispatcher.R;

import java.io.File;
import java.io.IOException;

public class PdfRendererBasicFragment extends Fragment implements OnPageChangeListener, OnLoadCompleteListener, OnPageErrorListener {

    private PDFView pdfView;

    private String PATH = "";
    private String TYPE = "";

    private static final String STATE_CURRENT_PAGE_INDEX = "current_page_index";


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Both values come from the bundle PdfViewActivity builds from its intent extras. PATH
        // must be non-null, because new File rejects a null path with a NullPointerException.
        PATH = getArguments().getString("path");
        TYPE = getArguments().getString("type");
        return inflater.inflate(R.layout.fragment_pdf_renderer, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        pdfView = view.findViewById(R.id.pdfView);
        try {
            openRenderer(getActivity());
        } catch (IOException e) {
            e.printStackTrace();
        }

    }


    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Loading runs through the library after load() returns. Vertical scrolling is kept by
     * swipeHorizontal(false), and this fragment is registered for the load, page-change and
     * page-error callbacks.
     */
    private void openRenderer(Context context) throws IOException {
        File file = new File(PATH);
        pdfView.fromFile(file)
                .enableSwipe(true)
                .swipeHorizontal(false)
                .enableDoubletap(true)
                .onPageChange(this)
                .onPageError(this)
                .onLoad(this)
                .enableAnnotationRendering(true)
                .password(null)
                .scrollHandle(null)
                .enableAntialiasing(true)
                .spacing(0)
                .load();
    }


    /**
     * The title starts at page 1, because the first page is shown as soon as loading finishes;
     * with 5 pages it reads "[1/5 ]".
     */
    @Override
    public void loadComplete(int nbPages) {
        ((PdfViewActivity) getActivity()).setActionBarTitle(1, nbPages, TYPE);
    }

    /**
     * The library numbers pages from zero, so page 0 of 5 is shown as 1/5 and page 4 as 5/5.
     */
    @Override
    public void onPageChanged(int page, int pageCount) {
        ((PdfViewActivity) getActivity()).setActionBarTitle(page + 1, pageCount, TYPE);
    }

    @Override
    public void onPageError(int page, Throwable t) {
        Toast.makeText(getActivity(), "Some thing goes wrong", Toast.LENGTH_SHORT).show();
    }
}
