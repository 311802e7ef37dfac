/*
 * Tests the result search form and the report screen it opens. ResultSearchActivity checks the
 * number and the network, then starts WebViewActivity with a parcelable ExamResult under
 * "searchedResult". WebViewActivity turns that result into a report URL and form data for
 * WebView.postUrl. The shadow, installed through @Config, keeps the latest URL and body for
 * assertions. The report's WebViewClient is called by hand to check the progress and error views.
 */
package org.prirovik.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.TextView;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.prirovik.R;
import org.prirovik.model.ExamResult;
import org.prirovik.model.Gender;
import org.prirovik.model.ResultType;
import org.prirovik.model.Term;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ResultSearchTest.PostRecordingWebView.class)
public class ResultSearchTest {

    /** Robolectric's WebView does not record postUrl; this one does. */
    @Implements(WebView.class)
    public static class PostRecordingWebView extends ShadowWebView {
        String postedUrl;
        /**
         * Each WebViewActivity has its own WebView and so its own shadow; these fields hold only
         * that view's last call.
         */
        String postedData;

        @Implementation
        protected void postUrl(String url, byte[] postData) {
            postedUrl = url;
            // The body is decoded as UTF-8 so it compares as a plain String with the expected form
            // text.
            postedData = new String(postData, StandardCharsets.UTF_8);
        }
    }

    private static final String REPORTS = "http://www.exam-board.example/_reports/";

    private static ResultSearchActivity startSearch() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResultSearchActivity.class);
        // setup runs create through visible, and the idle after it flushes posted work, so titles
        // and listeners are in place.
        ResultSearchActivity activity = Robolectric.buildActivity(ResultSearchActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static WebViewActivity startReport(ExamResult result) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("searchedResult", result);
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }

    private static String title(android.app.Activity activity) {
        return ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString();
    }

    @Test
    public void searchOpensTheReportPostedForTheForm() {
        ResultSearchActivity search = startSearch();
        assertEquals(search.getString(R.string.result), title(search));
        ((EditText) search.findViewById(R.id.editTextRegistration)).setText("12345");
        search.findViewById(R.id.buttonSearch).performClick();

        Intent started = shadowOf(search).getNextStartedActivity();
        ExamResult result = started.getParcelableExtra("searchedResult");
        // Only the number was typed, so the other fields equal the form's initial choices:
        // INDIVIDUAL, MALE, Annual, year "1440" and the class string shown.
        assertEquals(new ExamResult(ResultType.INDIVIDUAL, Gender.MALE, Term.Annual, "1440", "متوسطہ", 12345L), result);

        WebViewActivity report = startReport(result);
        // For INDIVIDUAL the title is the first entry of the resultType array.
        assertEquals(report.getResources().getStringArray(R.array.resultType)[0], title(report));
        PostRecordingWebView webView = Shadow.extract(report.findViewById(R.id.webView));
        assertEquals(REPORTS + "gazett-infradi.php", webView.postedUrl);
        // In form encoding '+' stands for a space, so the course value sent here is a space
        // followed by 01.
        assertEquals("gender=M&Examtype=A&ExamYear=1440&course=+01&Rolno=12345&Submit=", webView.postedData);
    }

    @Test
    public void searchNeedsANumberAndDoneSearchesOrShowsTheError() {
        ResultSearchActivity search = startSearch();
        EditText number = search.findViewById(R.id.editTextRegistration);
        TextInputLayout inputLayout = search.findViewById(R.id.inputLayout);
        // The button starts disabled while the number is empty. IME Done still runs the check,
        // which sets the mandatory error and starts nothing.
        assertFalse(search.findViewById(R.id.buttonSearch).isEnabled());
        number.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals(search.getString(R.string.mandatory), inputLayout.getError().toString());
        assertNull(shadowOf(search).getNextStartedActivity());

        number.setText("7");
        // Typing a digit enables the button and clears the error, after which Done starts the
        // report.
        assertTrue(search.findViewById(R.id.buttonSearch).isEnabled());
        assertFalse(inputLayout.isErrorEnabled());
        number.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertNotNull(shadowOf(search).getNextStartedActivity());
    }

    @Test
    public void hifzHidesTermAndSemesterAndListsItsYears() {
        ResultSearchActivity search = startSearch();
        AppCompatSpinner type = search.findViewById(R.id.spinnerResultType);
        AppCompatSpinner year = search.findViewById(R.id.spinnerYear);
        TextInputLayout inputLayout = search.findViewById(R.id.inputLayout);
        assertEquals(search.getString(R.string.roll_number), inputLayout.getHint().toString());

        // Position 2 is HIFZ, as in the table further down. It hides term and semester, shows
        // textViewSemester, switches years to year_hifz and asks for a registration number.
        type.setSelection(2);
        // The spinner's selection callback reaches the activity through the main looper, so it is
        // idled before checking.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, search.findViewById(R.id.radioGroupTerm).getVisibility());
        assertEquals(View.GONE, search.findViewById(R.id.spinnerSemester).getVisibility());
        assertEquals(View.VISIBLE, search.findViewById(R.id.textViewSemester).getVisibility());
        String[] hifzYears = search.getResources().getStringArray(R.array.year_hifz);
        assertEquals(hifzYears.length, year.getAdapter().getCount());
        assertEquals(hifzYears[0], year.getAdapter().getItem(0));
        assertEquals(search.getString(R.string.registration_number), inputLayout.getHint().toString());

        // Going back to position 1 restores term and semester and the general year list.
        type.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, search.findViewById(R.id.radioGroupTerm).getVisibility());
        assertEquals(View.VISIBLE, search.findViewById(R.id.spinnerSemester).getVisibility());
        assertEquals(View.GONE, search.findViewById(R.id.textViewSemester).getVisibility());
        assertEquals(search.getResources().getStringArray(R.array.year).length, year.getAdapter().getCount());
    }

    @Test
    public void searchWithoutANetworkShowsTheError() {
        ResultSearchActivity search = startSearch();
        ConnectivityManager connectivity = (ConnectivityManager) search.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the search starts nothing and shows no_internet_error as a toast.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        ((EditText) search.findViewById(R.id.editTextRegistration)).setText("12345");
        search.findViewById(R.id.buttonSearch).performClick();
        assertNull(shadowOf(search).getNextStartedActivity());
        assertEquals(search.getString(R.string.no_internet_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eachResultTypePostsItsFormToItsReport() {
        // Rows follow ResultType ordinal order. Trace with FEMALE, Sessional, year 1439 and number
        // 9: type 0 posts Rolno in the body. Types 1 and 3 put the same fields, with Regid, in the
        // query and post an empty body. Type 2 posts without Examtype and with course 01
        // unprefixed.
        String[][] expected = {
            {REPORTS + "gazett-infradi.php", "gender=F&Examtype=S&ExamYear=1439&course=+02&Rolno=9&Submit="},
            {REPORTS + "gazett-schools.php?gender=F&Examtype=S&ExamYear=1439&course=+02&Regid=9&Submit=", ""},
            {REPORTS + "gazett-hifz.php", "gender=F&ExamYear=1439&course=01&Regid=9&Submit="},
            {REPORTS + "gazett-rechecking-schools.php?gender=F&Examtype=S&ExamYear=1439&course=+02&Regid=9&Submit=", ""},
        };
        // The loop covers every ResultType, so a new type without a row here fails with an index
        // error.
        for (ResultType type : ResultType.values()) {
            WebViewActivity report = startReport(new ExamResult(type, Gender.FEMALE, Term.Sessional, "1439", "ثانویہ عامہ", 9L));
            PostRecordingWebView webView = Shadow.extract(report.findViewById(R.id.webView));
            assertEquals(expected[type.ordinal()][0], webView.postedUrl);
            assertEquals(expected[type.ordinal()][1], webView.postedData);
        }
    }

    @Test
    public void reportShowsProgressWhileLoadingAndTheErrorOnFailure() {
        WebViewActivity report = startReport(new ExamResult(ResultType.HIFZ, Gender.MALE, Term.Annual, "1440", "عالیہ", 1L));
        WebView webView = report.findViewById(R.id.webView);
        WebViewClient client = shadowOf(webView).getWebViewClient();
        View progress = report.findViewById(R.id.progressbar);
        View error = report.findViewById(R.id.errorTextView);
        assertEquals(View.GONE, error.getVisibility());
        // Calling the client directly shows that page start makes the progress bar visible and
        // page finish hides it. An error such as a failed host lookup reveals errorTextView.
        client.onPageStarted(webView, REPORTS, null);
        assertEquals(View.VISIBLE, progress.getVisibility());
        client.onPageFinished(webView, REPORTS);
        assertEquals(View.GONE, progress.getVisibility());
        client.onReceivedError(webView, WebViewClient.ERROR_HOST_LOOKUP, "host", REPORTS);
        assertEquals(View.VISIBLE, error.getVisibility());
    }
}
