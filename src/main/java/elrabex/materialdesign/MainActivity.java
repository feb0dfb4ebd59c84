package elrabex.materialdesign;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

public class MainActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener{
   /**
     * Base converter
     */

    Spinner baseMenu;
    EditText enterNumber;
    FloatingActionButton convButton;
    TextView decimal, binary, octal, hexadecimal;
    ArrayAdapter<CharSequence> adapter;

    @Override
    public boolean onCreatePanelMenu(int featureID, Menu menu) {
	    return super.onCreatePanelMenu(featureID, menu);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        baseMenu = findViewById(R.id.spinnerBase);
        enterNumber = findViewById(R.id.editText);
        convButton = findViewById(R.id.floatingActionButton);
        decimal = findViewById(R.id.setDecimal);
        binary = findViewById(R.id.setBinary);
        octal = findViewById(R.id.setOctal);
        hexadecimal = findViewById(R.id.setHexadecimal);
        /**
         * It changes the color of edittext
         */
        enterNumber.getBackground().setColorFilter(Color.parseColor("#607D8B"), PorterDuff.Mode.SRC_IN);
        /**
         * By default the decimal value is not long clickable
         */
        decimal.setLongClickable(false);
        adapter = ArrayAdapter.createFromResource(this, R.array.baseMenu_array, android.R.layout.simple_spinner_item);
        baseMenu.setOnItemSelectedListener(this);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        /**
         * Method to copy text decimal to clipboard
         * Listener to the decimal
         * long press to copy the values
         */
        decimal.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                copyText(decimal.getText().toString());
                // Returning false leaves the long press unconsumed, so the view's own long-click
                // handling can still run after the copy.
                return false;
            }
        });
        binary.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                copyText(binary.getText().toString());
                return false;
            }
        });
        octal.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                copyText(octal.getText().toString());
                return false;
            }
        });
        hexadecimal.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                copyText(hexadecimal.getText().toString());
                return false;
            }
        });
        /**
         * Floating action button listener
         * It gets the drop down list values and give acordingly respone
         */
        convButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Positions 0 to 3 must follow the order of R.array.baseMenu_array, matching the
                // branches in onItemSelected. Any other position parses nothing and leaves the
                // fields as they are.
                int pos = baseMenu.getSelectedItemPosition();
                boolean converted = true;
                try {
                    if (pos == 0) {
                        /**
                         * It will check if value is in a valid format or not
                         * @exception thrown if not in valid format
                         *
                         */
                        int value = Integer.parseInt(enterNumber.getText().toString());
                        decimalBase(value);
                    } else if (pos == 1) {
                        /**
                         * It will check if value is in a valid format or not
                         * @exception thrown if not in valid format
                         *
                         */
                        int bValue = Integer.parseInt(enterNumber.getText().toString(), 2);
                        // The input text is passed on unchanged, so the binary field shows it as
                        // typed, leading zeros included: "0010" gives decimal 2 but keeps "0010"
                        // rather than "10".
                        binaryBase(bValue, enterNumber.getText().toString());
                    } else if (pos == 2) {
                        /**
                         * It will check if value is in a valid format or not
                         * @exception thrown if not in valid format
                         *
                         */
                        int oValue = Integer.parseInt(enterNumber.getText().toString(), 8);
                        octalBase(oValue, enterNumber.getText().toString());
                    } else if (pos == 3) {
                        /**
                         * It will check if value is in a valid format or not
                         * @exception thrown if not in valid format
                         *
                         */
                        int hValue = Integer.parseInt(enterNumber.getText().toString(), 16);
                        hexaBase(hValue, enterNumber.getText().toString());
                    }
                }
                catch(NumberFormatException ex){
                    Toast.makeText(getApplicationContext(), "Enter valid number", Toast.LENGTH_SHORT).show();
                    // This clears the input as well as the outputs, so a rejected entry is
                    // discarded.
                    resetValues();
                    converted = false;
                } showLongPressHint(converted);
            }
        });
        /**
         * Set the drop down menu option available in the layout
         */
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // The adapter is attached after the listener is set, so the spinner's initial selection
        // also reaches onItemSelected. That resets the fields and shows a toast at startup.
        baseMenu.setAdapter(adapter);

    }
    /**
     * When menu item is selected
     * Listener to our drop down menu
     * Checks if the drop down option is chosen or not
     * @param parent
     * @param view
     * @param pos
     * @param id
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        parent.getItemAtPosition(pos).toString();
        // The position is re-read from the spinner, replacing the argument. Only positions 0 to 3
        // enable input.
        pos = baseMenu.getSelectedItemPosition();
        if (pos >= 0 && pos <4 ) {
            enterNumber.setEnabled(true);
            convButton.setEnabled(true);
            decimal.setLongClickable(true);
            binary.setLongClickable(true);
            octal.setLongClickable(true);
            hexadecimal.setLongClickable(true);
            if(pos == 0){
                resetValues();
                Toast.makeText(parent.getContext(), "Decimal", Toast.LENGTH_SHORT).show();
            }
            else if(pos == 1){
                resetValues();
                Toast.makeText(parent.getContext(), "Binary", Toast.LENGTH_SHORT).show();
            }
            else if(pos == 2){
                resetValues();
                Toast.makeText(parent.getContext(), "Octal", Toast.LENGTH_SHORT).show();
            }
            else if(pos == 3){
                resetValues();
                Toast.makeText(parent.getContext(), "Hexadecimal", Toast.LENGTH_SHORT).show();
            }
        }else{
            enterNumber.setText("");
            enterNumber.setEnabled(false);
            convButton.setEnabled(false);
            decimal.setLongClickable(false);
            binary.setLongClickable(false);
            octal.setLongClickable(false);
            hexadecimal.setLongClickable(false);
            resetValues();
            Toast.makeText(parent.getContext(), "Choose base", Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
    /**
     * To reset the values
     * clears all fields
     */
    void resetValues(){
        enterNumber.setText("");
        decimal.setText("");
        binary.setText("");
        octal.setText("");
        hexadecimal.setText("");
        // Focus returns to the input so the next number can be typed at once.
        enterNumber.requestFocus();
    }
    /**
     * It will set the base to decimal
     * Converet to other base as well
     * @param decBase
     */
    void decimalBase(int decBase){
        decimal.setText(""+decBase);
        // A negative value is printed with a minus sign, not in two's complement: -10 gives
        // "-1010", "-12" and "-A".
        binary.setText(Integer.toString(decBase,2));
        octal.setText(Integer.toString(decBase,8));
        // Hex digits are upper-cased for display. For example, 255 gives "FF", while binary is
        // "11111111" and octal is "377".
        hexadecimal.setText(Integer.toString(decBase,16).toUpperCase());
    }
    /**
     * It will set the base to binary
     * Converet to other base as well
     * @param decBase
     * @param binBase
     */
    void binaryBase(int decBase, String binBase){
        decimal.setText(Integer.toString(decBase, 10));
        binary.setText(binBase);
        octal.setText(Integer.toString(decBase,8));
        hexadecimal.setText(Integer.toString(decBase,16).toUpperCase());
    }
    /**
     * It will set the base to octal
     * Converet to other base as well
     * @param decBase
     * @param octBase
     */
    void octalBase(int decBase, String octBase){
        decimal.setText(Integer.toString(decBase,10));
        binary.setText(Integer.toString(decBase,2));
        octal.setText(octBase);
        hexadecimal.setText(Integer.toString(decBase,16).toUpperCase());
    }
    /**
     * It will set the base to hexadecimal
     * Converet to other base as well
     * @param decBase
     * @param hexaBase
     */
    void hexaBase(int decBase, String hexaBase){
        decimal.setText(Integer.toString(decBase,10));
        binary.setText(Integer.toString(decBase,2));
        octal.setText(Integer.toString(decBase,8));
        // The typed hex text is kept as entered, apart from case: "0ff" parses to 255 and is shown
        // as "0FF".
        hexadecimal.setText(hexaBase.toUpperCase());
    }
    /**
     * The hint is shown only when the argument is true.
     */
    void showLongPressHint(boolean converted){
        if(converted){
            Toast.makeText(getApplicationContext(), "Long press to copy", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * It will copy the text from decimal, binary, octal, hexadecimal
     */
    void copyText(String copy){
        ClipboardManager clipboard = (ClipboardManager)getSystemService(CLIPBOARD_SERVICE);
        // This replaces the current primary clip with the given text.
        ClipData clip = ClipData.newPlainText("simple text",copy );
	    clipboard.setPrimaryClip(clip);
        Toast.makeText(getApplicationContext(), "Copied", Toast.LENGTH_SHORT).show();
    }
}
