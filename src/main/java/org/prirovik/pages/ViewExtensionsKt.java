/*
 * Static helpers that attach listeners to text fields and show a long toast. setOnDoneAction runs
 * a callback when the keyboard's Done action fires. addAfterTextChangedListener passes the field's
 * text as a String after each edit.
 */
package org.prirovik.pages;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ViewExtensionsKt {
    public static void setOnDoneAction(EditText editText, final Function0<Unit> onDone) {
        // setOnEditorActionListener replaces any earlier editor-action listener on the field.
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    onDone.invoke();
                    // Returning true consumes Done so the default editor handling is skipped.
                    // Every other action returns false and falls through to the default.
                    return true;
                }
                return false;
            }
        });
    }

    public static final void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Adds rather than replaces, so calling it twice on one field runs both callbacks.
     */
    public static void addAfterTextChangedListener(EditText editText, final Function1<? super String, Unit> afterTextChanged) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // String.valueOf turns a null Editable into the text "null" rather than throwing.
                afterTextChanged.invoke(String.valueOf(editable));
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
        });
    }
}
