/*
 * Drives the target screen from start to finish. It creates a target through the form's menu and
 * waits for the creation toast. Then it opens the list again, opens the new row's details and
 * checks that the second input kept its value.
 */
package com.tornefen.crm;

import android.app.Activity;
import android.widget.EditText;

import org.junit.Test;

/** A sales target keeps the expected amount that its form was given. */
public class TargetTest extends CrmTest {

    @Test
    public void targetShowsItsExpectedAmount() {
        Activity list = open("/crm/target");
        menu(list, R.id.target);
        Activity form = next();
        ((EditText) form.findViewById(R.id.third_include).findViewById(R.id.tv_input)).setText("1200");
        ((EditText) form.findViewById(R.id.second_include).findViewById(R.id.tv_input)).setText("600");
        menu(form, R.id.confirm);
        until(form, () -> toasted("成功创建目标"));
        Activity targets = open("/crm/target");
        // The row is found by the text 1200万元, which is the value typed into the third include
        // followed by its unit.
        tap(targets, "1200万元");
        Activity details = next();
        EditText expected = details.findViewById(R.id.item_create_text_single_number2).findViewById(R.id.tv_input);
        until(details, () -> "600".contentEquals(expected.getText()));
    }
}
