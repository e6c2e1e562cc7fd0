package com.drarivia.ebuc.pairity.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.drarivia.patternlib.solvera.BarrelSelectorDialog;

import java.util.Locale;

import app.R;
import app.abtest.debug.BaseActivity;
import app.care.pet.ui.DialogModeObserver;
import app.care.pet.ui.PetTypeObserver;

/**
 * Adds one pet for in-home care: its type (picked in a barrel dialog), name and, for a dog, extra
 * details. Returns a PetDetailsActivity.PetDetail under PetDetailsActivity.EXTRA_LOCATION.
 */
public class AddPetActivity extends BaseActivity {
    public BarrelSelectorDialog petTypeDialog;
    /** For a dog, the next button waits until the extra details are given. */
    public boolean petTypeSelected;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_pet_activity);
        final TextView petType = (TextView) findViewById(R.id.pet_type);
        petType.setOnClickListener(v -> showPetTypePicker(petType));
        ((EditText) findViewById(R.id.dog_details)).addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                petTypeSelected = !TextUtils.isEmpty(s);
                findViewById(R.id.next_cta).setEnabled(petTypeSelected);
            }
        });
        findViewById(R.id.next_cta).setOnClickListener(v -> returnPet(petType));
    }

    public View findCachedView(int id) {
        return findViewById(id);
    }

    /** Navigation arrows of the picker while the pet type is the focused input. */
    public int primaryNavigateType() {
        return updateNavigationButtons(findViewById(R.id.pet_type));
    }

    /** Navigation arrows of the picker once focus moves on to the name. */
    public int secondaryNavigateType() {
        return updateNavigationButtons(findViewById(R.id.pet_name));
    }

    public void showPetTypePicker(TextView petType) {
        BarrelSelectorDialog.Config config = new BarrelSelectorDialog.Config();
        config.setTitle("Pet type");
        config.setMode(BarrelSelectorDialog.Config.Mode.SINGLE_BARREL);
        for (PetDetailsActivity.PetType type : PetDetailsActivity.PetType.values()) {
            String name = type.name().toLowerCase(Locale.US);
            config.getBarrelOneValues().add(Character.toUpperCase(name.charAt(0)) + name.substring(1));
        }
        // The dialog opens on its selected value (it needs one): the first type.
        BarrelSelectorDialog.Value selected = new BarrelSelectorDialog.Value();
        selected.setBarrelOneValue(config.getBarrelOneValues().get(0));
        config.getSelectedValues().add(selected);
        petTypeDialog = BarrelSelectorDialog.show(this, this, config);
        if (petTypeDialog != null) {
            petTypeDialog.getResultData().observe(this, new PetTypeObserver<>(this, petType));
            petTypeDialog.getNavigationIndex().observe(this, new DialogModeObserver<>(this));
        }
    }

    public void returnPet(TextView petType) {
        PetDetailsActivity.PetDetail pet = new PetDetailsActivity.PetDetail();
        pet.type = PetDetailsActivity.PetType.valueOf(petType.getText().toString().toUpperCase(Locale.US));
        pet.name = ((EditText) findViewById(R.id.pet_name)).getText().toString();
        if (pet.type == PetDetailsActivity.PetType.DOG) {
            // PetDetailsActivity.addPet reads an 11-character size code, then the text the pet list shows.
            RadioButton size = findViewById(((RadioGroup) findViewById(R.id.dog_size)).getCheckedRadioButtonId());
            pet.additionalInfo = String.format(Locale.US, "%-11s", size.getTag()) + size.getText() + ", "
                    + ((EditText) findViewById(R.id.dog_details)).getText();
        }
        setResult(RESULT_OK, new Intent().putExtra(PetDetailsActivity.EXTRA_LOCATION, pet));
        finish();
    }
}
