/*
 * Collects a registration or roll number, gender, term, semester, year and result type into one
 * shared ExamResult, then opens WebViewActivity with it when a network is available. onCreate
 * loads the label arrays and builds a default ExamResult, then wires the three spinners. The
 * spinner listeners write each pick into that result as the user goes, and the result-type
 * listener also reshapes the form. The search button stays disabled while the number field is
 * empty. onSearchButtonClick reads the radio groups just before launching, and every view lookup
 * goes through a memoizing cache.
 */
package org.prirovik.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.HashMap;

import kotlin.Unit;

import org.prirovik.R;
import org.prirovik.ResourceIds;
import org.prirovik.model.ExamResult;
import org.prirovik.model.ResultType;
import org.prirovik.model.Gender;
import org.prirovik.model.Term;
import org.prirovik.pages.NetworkChecker;
import org.prirovik.pages.ViewExtensionsKt;

public final class ResultSearchActivity extends ToolbarActivity {

    /**
     * Labels loaded from resources in setupForm; the spinner adapters are built from these arrays,
     * so they must be loaded before setupSpinners runs.
     */
    private String[] semester;
    private String[] year;
    private String[] yearHifz;
    private String[] resultType;
    /**
     * Search criteria shared by every listener and the click handler; it starts as individual,
     * male, annual, first year and first semester, with registration number -1 until a search is
     * made.
     */
    private ExamResult result;
    /**
     * Created lazily on the first lookup; maps a view id to the view found for it.
     */
    private HashMap<Integer, View> viewCache;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result_search);
        // Order matters: setupForm fills the arrays that setupSpinners hands to its adapters and
        // creates result, which the spinner listeners write to.
        setupForm();
        setupSpinners();
    }

    private void setupForm() {
        semester = getResources().getStringArray(R.array.semester);
        year = getResources().getStringArray(R.array.year);
        yearHifz = getResources().getStringArray(R.array.year_hifz);
        resultType = getResources().getStringArray(R.array.resultType);

        result = new ExamResult(
                ResultType.INDIVIDUAL,
                Gender.MALE,
                Term.Annual,
                year[0],
                semester[0],
                -1L);

        EditText editTextRegistration = (EditText) findCachedViewById(ResourceIds.Views.editTextRegistration);
        // Re-checks the search button's enabled state on every text change.
        ViewExtensionsKt.addAfterTextChangedListener(editTextRegistration, (String it) -> {
            refreshSearchButton();
            return Unit.INSTANCE;
        });
        // On the keyboard's done action, a search runs only if the button is enabled; otherwise
        // the input layout shows the mandatory error instead.
        ViewExtensionsKt.setOnDoneAction(editTextRegistration, () -> {
            AppCompatButton buttonSearch = (AppCompatButton) findCachedViewById(ResourceIds.Views.buttonSearch);
            if (buttonSearch.isEnabled()) {
                buttonSearch.performClick();
            } else {
                TextInputLayout inputLayout = (TextInputLayout) findCachedViewById(ResourceIds.Views.inputLayout);
                inputLayout.setErrorEnabled(true);
                inputLayout.setError(getString(R.string.mandatory));
            }
            return Unit.INSTANCE;
        });

        // Runs once at setup so the button starts disabled when the field is empty.
        refreshSearchButton();
    }

    private void refreshSearchButton() {
        AppCompatButton buttonSearch = (AppCompatButton) findCachedViewById(ResourceIds.Views.buttonSearch);
        EditText editTextRegistration = (EditText) findCachedViewById(ResourceIds.Views.editTextRegistration);
        // Only emptiness is checked here, so any non-empty text enables the button.
        buttonSearch.setEnabled(!editTextRegistration.getText().toString().isEmpty());
        // Clears the mandatory error once text is present; nothing here turns the error back on
        // when the field empties again.
        if (buttonSearch.isEnabled()) {
            TextInputLayout inputLayout = (TextInputLayout) findCachedViewById(ResourceIds.Views.inputLayout);
            inputLayout.setErrorEnabled(false);
        }
    }

    private void setupSpinners() {
        final AppCompatSpinner spinnerSemester = (AppCompatSpinner) findCachedViewById(ResourceIds.Views.spinnerSemester);
        final AppCompatSpinner spinnerYear = (AppCompatSpinner) findCachedViewById(ResourceIds.Views.spinnerYear);
        final AppCompatSpinner spinnerResultType = (AppCompatSpinner) findCachedViewById(ResourceIds.Views.spinnerResultType);
        // Removes any listeners already attached before new adapters and listeners are installed.
        spinnerSemester.setOnItemSelectedListener(null);
        spinnerYear.setOnItemSelectedListener(null);
        spinnerResultType.setOnItemSelectedListener(null);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinner_item, semester);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinnerSemester.setAdapter(adapter);
        spinnerSemester.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The semester spinner is always backed by the semester array, so the position
                // indexes it directly.
                result.setSemester(semester[position]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        adapter = new ArrayAdapter<>(this, R.layout.spinner_item, year);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinnerYear.setAdapter(adapter);
        spinnerYear.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The year is read from the spinner's selected item, not from the year array by
                // position. refreshResultTypeLayout can swap in the yearHifz list, and indexing
                // year there would pick the wrong label.
                AppCompatSpinner spinnerYear = (AppCompatSpinner) findCachedViewById(ResourceIds.Views.spinnerYear);
                result.setYear(spinnerYear.getSelectedItem().toString());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        adapter = new ArrayAdapter<>(this, R.layout.spinner_item, this.resultType);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinnerResultType.setAdapter(adapter);
        spinnerResultType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position maps to a ResultType, so the order of R.array.resultType must match the
                // order ResultType.Companion.fromCode expects.
                result.setResultType(ResultType.Companion.fromCode(position));
                // A new result type can change which fields are shown and which year list is
                // offered.
                refreshResultTypeLayout();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * First resets the form to its default layout: registration hint, term and semester shown,
     * semester label hidden, normal year list. It then adjusts the form for the current type:
     * individual only changes the hint to roll number, and organization keeps the defaults. Hifz
     * hides term and semester, shows the label and offers the hifz year list.
     */
    private void refreshResultTypeLayout() {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinner_item, year);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        AppCompatSpinner spinnerYear = (AppCompatSpinner) findCachedViewById(ResourceIds.Views.spinnerYear);
        spinnerYear.setAdapter(adapter);

        TextInputLayout inputLayout = (TextInputLayout) findCachedViewById(ResourceIds.Views.inputLayout);
        RadioGroup radioGroupTerm = (RadioGroup) findCachedViewById(ResourceIds.Views.radioGroupTerm);
        AppCompatSpinner spinnerSemester = (AppCompatSpinner) findCachedViewById(ResourceIds.Views.spinnerSemester);
        TextView textViewSemester = (TextView) findCachedViewById(ResourceIds.Views.textViewSemester);
        inputLayout.setHint(getString(R.string.registration_number));
        radioGroupTerm.setVisibility(View.VISIBLE);
        spinnerSemester.setVisibility(View.VISIBLE);
        textViewSemester.setVisibility(View.GONE);
        switch (result.getResultType()) {
            case INDIVIDUAL:
                inputLayout.setHint(getString(R.string.roll_number));
                break;
            case ORGANIZATION:
                break;
            case HIFZ: {
                radioGroupTerm.setVisibility(View.GONE);
                spinnerSemester.setVisibility(View.GONE);
                textViewSemester.setVisibility(View.VISIBLE);
                ArrayAdapter<String> hifzYearAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, yearHifz);
                hifzYearAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
                spinnerYear.setAdapter(hifzYearAdapter);
                // The year spinner already got the normal adapter above, so hifz replaces it here
                // with its own list.
                return;
            }
            default:
                return;
        }
    }

    /**
     * Fills in the remaining fields of result from the form and either starts the result screen or
     * shows a no-internet toast.
     */
    public final void onSearchButtonClick(View view) {
        EditText editTextRegistration = (EditText) findCachedViewById(ResourceIds.Views.editTextRegistration);
        result.setRegistrationNumber(Long.parseLong(editTextRegistration.getText().toString()));
        // Gender defaults to female and switches to male only when the male button is checked, so
        // no checked button counts as female.
        result.setGender(Gender.FEMALE);
        RadioGroup radioGroupGender = (RadioGroup) findCachedViewById(ResourceIds.Views.radioGroupGender);
        if (radioGroupGender.getCheckedRadioButtonId() == R.id.radioButtonMale)
            result.setGender(Gender.MALE);

        RadioGroup radioGroupTerm = (RadioGroup) findCachedViewById(ResourceIds.Views.radioGroupTerm);
        // The term is read only while its group is visible. In hifz mode the group is hidden, so
        // result keeps the Annual it started with or the term from an earlier search.
        if (radioGroupTerm.getVisibility() == View.VISIBLE) {
            result.setTerm(Term.Annual);
            // Annual unless the mid-term button is checked, which maps to Sessional.
            if (radioGroupTerm.getCheckedRadioButtonId() == R.id.radioButtonMidTerm)
                result.setTerm(Term.Sessional);
        }

        // result is passed to WebViewActivity under the key searchedResult.
        if (NetworkChecker.INSTANCE.isNetworkAvailable(this)) {
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("searchedResult", result);
            startActivity(intent);
        } else
            ViewExtensionsKt.showToast(this, getString(R.string.no_internet_error));
    }

    // Looks views up once and keeps them for later calls.
    @Override
    public View findCachedViewById(int id) {
        // The map is created on the first call, not at construction.
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        // A missing entry is looked up and stored. A null from findViewById is stored as well, and
        // get returns null for it, so such an id is looked up again on every call.
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public String getScreenTitle() {
        // The toolbar title comes from a string resource.
        return getString(R.string.result);
    }
}
