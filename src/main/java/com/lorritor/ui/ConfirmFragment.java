/*
 * Shows the card OCR result for confirmation: an editable name, the formatted ID number and the
 * card's start_card value. On submit it stores the name and number in AuthBuilder's static fields,
 * leaves this fragment and starts the live step with "auth". The name field prefers an
 * AuthBuilder.idName that is already set over the OCR name.
 */
package com.lorritor.ui;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.lorritor.R;
import com.lorritor.builder.AuthBuilder;
import com.lorritor.util.AppUtil;
import com.lorritor.util.IdValidator;
import com.lorritor.model.IdCardOcrResponse;

public class ConfirmFragment extends BaseFragment {

    private EditText nameInput;
    private IdCardOcrResponse idInfo;

    public static ConfirmFragment newInstance(IdCardOcrResponse result) {
        ConfirmFragment fragment = new ConfirmFragment();
        Bundle args = new Bundle();
        args.putSerializable("result", result);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Bundle args = getArguments();
        // Read in onAttach so idInfo is ready before onCreateView; creating the fragment without
        // newInstance leaves it missing and bindViews fails.
        idInfo = (IdCardOcrResponse) args.getSerializable("result");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.super_fragment_confirm, container, false);
        bindViews(view);
        return view;
    }

    private void bindViews(View view) {
        nameInput = (EditText) view.findViewById(R.id.et_name);
        if (TextUtils.isEmpty(AuthBuilder.idName)) {
            nameInput.setText(idInfo.id_name);
        } else {
            nameInput.setText(AuthBuilder.idName);
        }
        TextView dateText = (TextView) view.findViewById(R.id.tv_valid);
        TextView idNoText = (TextView) view.findViewById(R.id.tv_id);
        // The ID number is shown through IdValidator.formatIdNo, while submit stores the raw
        // id_no.
        idNoText.setText(IdValidator.formatIdNo(idInfo.id_no));
        dateText.setText(idInfo.start_card);

        view.findViewById(R.id.tv_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private void submit() {
        // The name is trimmed before validation and before it is stored, so surrounding spaces
        // never reach AuthBuilder; an invalid name only shows a toast and stores nothing.
        if (IdValidator.isValidName(nameInput.getText().toString().trim())) {
            AppUtil.hideKeyboard(activity, nameInput.getApplicationWindowToken());
            AuthBuilder.idName = nameInput.getText().toString().trim();
            // Both values are written before popBackStack and showLive run.
            AuthBuilder.idNo = idInfo.id_no;
            activity.getFragmentManager().popBackStack();
            activity.showLive("auth");
        } else {
            Toast.makeText(getActivity(), R.string.super_invalid_id_name_input, Toast.LENGTH_LONG).show();
        }
    }
}
