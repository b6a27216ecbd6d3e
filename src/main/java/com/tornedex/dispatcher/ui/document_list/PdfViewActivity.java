/*
 * Hosts the PDF viewer screen. It copies the intent's "path" and "type" extras into the fragment's
 * arguments, and it exposes setActionBarTitle so the fragment can show the type and page position.
 * The action bar's up arrow behaves like back.
 */
package com.tornedex.dispatcher.ui.document_list;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.tornedex.dispatcher.R;

public class PdfViewActivity extends AppCompatActivity {
    public static final String FRAGMENT_PDF_RENDERER_BASIC = "pdf_renderer_basic";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_pdf);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("PDF VIEWER");

        Bundle bundle = new Bundle();
        bundle.putString("path", getIntent().getStringExtra("path"));
        bundle.putString("type", getIntent().getStringExtra("type"));

        PdfRendererBasicFragment megaFragment = new PdfRendererBasicFragment();
        megaFragment.setArguments(bundle);
        // The fragment is added only on first creation. After a recreation the fragment manager
        // restores the earlier fragment with its saved arguments, and the newly built one is never
        // attached.
        if (null == savedInstanceState) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, megaFragment, FRAGMENT_PDF_RENDERER_BASIC)
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    public void setActionBarTitle(int currentPage, int pageCount, String type) {
        // With type "Invoice", page 2 and 5 pages, this produces "Invoice [2/5 ]".
        getSupportActionBar().setTitle(type + " [" + currentPage + "/" + pageCount + " ]");
    }


}
