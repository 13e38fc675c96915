/*
 * Full-screen text entry. It blurs the current edit session's background behind an EditText filled
 * with the given text, then focuses the field and raises the keyboard shortly after the view is
 * created. Next passes non-blank text to the callback, and Back hides the keyboard and finishes
 * the host activity. The session is fetched in onCreate and used in onCreateView.
 */
package net.talriren.editor.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import jp.wasabeef.blurry.Blurry;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import net.talriren.editor.listener.Callback;
import net.talriren.editor.model.EditSession;
import net.talriren.editor.utils.AssetBitmaps;
import net.talriren.editor.women_style.R;

public class TextPopupFragment extends Fragment {

    Unbinder unbinder;
    private Callback<String> listener;
    private ImageView background;
    /**
     * The text is held here until onCreateView copies it into the input.
     */
    private String text = "";
    private EditText textInput;
    private EditSession session;
    private View rootView;

    public static TextPopupFragment newInstance(Callback<String> listener, String text) {
        TextPopupFragment r = new TextPopupFragment();
        r.listener = listener;
        r.setText(text);
        return r;
    }

    void focusInput() {
        // Clearing first makes requestFocus take effect again even if the field already has focus.
        textInput.clearFocus();
        textInput.requestFocus();
        // The delayed call may run after the fragment has left its activity, so it is skipped
        // then.
        if(getActivity() != null){
            InputMethodManager mgr = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            mgr.showSoftInput(textInput, InputMethodManager.SHOW_IMPLICIT);
        }
    }
    public void setText(String text) {
        this.text = text;
    }

    @OnClick(R.id.btn_back)
    void close() {
        AssetBitmaps.hideKeyboard(getContext(), rootView);
        // This finishes the whole host activity, not just this fragment.
        getActivity().finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Fetched before onCreateView, which reads the background source from it.
        session = EditSession.getInstance();
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_edit_image_add_text, null);
        unbinder = ButterKnife.bind(this, rootView);
        textInput = rootView.findViewById(R.id.text_input);
        background = rootView.findViewById(R.id.iv_background);
        // The blur runs asynchronously, and the result is written into the background ImageView
        // when ready.
        Blurry.with(getActivity())
                .radius(20)
                .sampling(2)
                .color(100)
                .async()
                .from(session.getBackgroundSource())
                .into(background);
        // Removes any color filter from the input's background drawable.
        textInput.getBackground().clearColorFilter();
        // The 200 ms delay lets the view attach before focus and the keyboard are requested.
        textInput.postDelayed(this::focusInput, 200);
        textInput.setText(text);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the ButterKnife click listeners bound in onCreateView.
        unbinder.unbind();
    }

    @OnClick(R.id.btn_next)
    public void saveTextImage() {
        // Whitespace-only input is rejected, but accepted text is passed on untrimmed, for example
        // "  hi " is sent as is.
        if(textInput.getText().toString().trim().isEmpty())
            Toast.makeText(getActivity(), "Please enter text to continue" , Toast.LENGTH_SHORT).show();
        else{
            AssetBitmaps.hideKeyboard(getContext(), rootView);
            listener.call(textInput.getText().toString());
        }
    }

}
