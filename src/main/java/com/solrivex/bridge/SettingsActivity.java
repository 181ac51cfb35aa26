package com.solrivex.bridge;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.ads.baidu.DeviceHelper;
import com.dlsj.ydqxz.R;
import com.app.util.StringDecoder;

import app.nav.db.DbLauncher;
import app.assetconfig.LogUtils;
import app.lifecycle.dispatch.init.bootstrap.AppBootstrap;
import app.init.lifecycle.AdSdkManager;
import app.log.Logger2;
import app.codec.format.AdTypeFormatter;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class SettingsActivity extends Activity {
    public EditText firstField;
    public EditText secondField;
    public EditText valueField;
    public EditText presetValueField;
    public EditText secondValue;

    public Spinner typeSpinner;
    public Spinner modeSpinner;
    public Spinner optionSpinner;
    public Spinner choiceSpinner;
    public Spinner levelSpinner;
    public Spinner presetSpinner;
    public Spinner presetListSpinner;
    public Spinner switchSpinner;

    public View contentView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sde);

        LayoutInflater inflater = this.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.mcd, null);
        final EditText dialogInput = (EditText) dialogView.findViewById(R.id.bwr);
        if (!DbLauncher.isInputPass) {
            contentView = (View) this.findViewById(R.id.ozi);
            contentView.setVisibility(View.INVISIBLE);
            Locale aLocale = Locale.getDefault();
            String pattern = StringDecoder.decodeString(new byte[]{}, 154);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, aLocale);
            final String dateStr = simpleDateFormat.format(new Date());
            StringBuilder builder = new StringBuilder();
            String logStr = AdTypeFormatter.ErrorMessageBuilder.buildMessage(new byte[]{}, 165, builder, dateStr);
            LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 78), logStr);
            AlertDialog.Builder builderDialog = new AlertDialog.Builder(this).setTitle(StringDecoder.decodeString(new byte[]{}, 74)).setView(dialogView);
            builderDialog.setNegativeButton(StringDecoder.decodeString(new byte[]{}, 202), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    SettingsActivity.this.finish();
                }
            })
                .setPositiveButton(StringDecoder.decodeString(new byte[]{}, 52), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // 通过反射修改对话框父类中的字段
                    try {
                        Field field = dialog.getClass()
                                .getSuperclass().getDeclaredField(StringDecoder.decodeString(new byte[]{}, 4));
                        field.setAccessible(true);
                        field.set(dialog, false);
                    } catch(Exception e) {
                        e.printStackTrace();
                    }

                    String password = StringDecoder.decodeString(new byte[]{}, 102);
                    String expected = password + dateStr;
                    String actual = dialogInput.getText().toString();
                    if (actual.equals(expected)) {
                        DbLauncher.isInputPass = true;
                        SettingsActivity.this.contentView.setVisibility(View.VISIBLE);

                        // 通过反射修改对话框父类中的字段
                        try {
                            Field field = dialog.getClass()
                                    .getSuperclass().getDeclaredField(StringDecoder.decodeString(new byte[]{}, 228));
                            field.setAccessible(true);
                            field.set(dialog, true);
                        } catch(Exception e) {
                            e.printStackTrace();
                        }

                        dialog.dismiss();
                    } else {
                        Toast toast = Toast.makeText(SettingsActivity.this, StringDecoder.decodeString(new byte[]{}, 109), Toast.LENGTH_SHORT);
                        toast.show();
                    }
                }
            });
            AlertDialog dialog = builderDialog.create();
            dialog.setCancelable(false);
            dialog.show();
        }
        firstField = this.findViewById(R.id.hwh);
        firstField.setText(DeviceHelper.getStoredValue());
        secondField = this.findViewById(R.id.v1v);
        secondField.setText(DeviceHelper.getStoredAccount());
        typeSpinner = this.findViewById(R.id.oup);

        if(DeviceHelper.getHardwareInfo().equals(StringDecoder.decodeString(new byte[]{}, 107))) {
            typeSpinner.setSelection(0);
        } else {
            typeSpinner.setSelection(1);
        }
        modeSpinner = this.findViewById(R.id.ekn);
        if(DeviceHelper.getAdbEnabledState().equals(StringDecoder.decodeString(new byte[]{}, 173))) {
            modeSpinner.setSelection(0);
        } else {
            modeSpinner.setSelection(1);
        }
        valueField = this.findViewById(R.id.bex);
        valueField.setText(DeviceHelper.getStoredId());
        optionSpinner = this.findViewById(R.id.kl6);
        if(DeviceHelper.hasActiveNetworkInterface().equals(StringDecoder.decodeString(new byte[]{}, 151))) {
            optionSpinner.setSelection(0);
        } else {
            optionSpinner.setSelection(1);
        }
        choiceSpinner = this.findViewById(R.id.il_);
        if(DeviceHelper.getDevelopmentSettingsState().equals(StringDecoder.decodeString(new byte[]{}, 217))) {
            choiceSpinner.setSelection(0);
        } else {
            choiceSpinner.setSelection(1);
        }
        levelSpinner = this.findViewById(R.id.yue);
        if(DeviceHelper.loadTertiaryValue().equals(StringDecoder.decodeString(new byte[]{}, 178))) {
            levelSpinner.setSelection(0);
        } else {
            levelSpinner.setSelection(1);
        }
        presetValueField = this.findViewById(R.id.l8r);
        presetValueField.setText(DeviceHelper.getStoredValueIfClean());
        presetSpinner = this.findViewById(R.id.tpu);
        presetSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Object content = presetSpinner.getItemAtPosition(position);
                presetValueField.setText(String.valueOf(content));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        secondValue = this.findViewById(R.id.bv1);
        secondValue.setText(DeviceHelper.getSecondaryStoredValueIfClean());
        presetListSpinner = this.findViewById(R.id.wti);
        presetListSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Object content = presetListSpinner.getItemAtPosition(position);
                secondValue.setText(String.valueOf(content));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        switchSpinner = this.findViewById(R.id.vgr);
        if(DeviceHelper.getStoredInt() == 1) {
            switchSpinner.setSelection(1);
            AppBootstrap.Builder builder = new AppBootstrap.Builder();
            builder.withoutBorder();
            builder.setThreadInfoEnabled(true);
            builder.withoutTimestamp();
            AppBootstrap config = builder.build();
            if(config != null) {
                Logger2.getInstance().setLogAll(config.getLogLevel());
            }
            AdSdkManager.getInstance().setLogLevel(config.getLogLevel());
        } else {
            switchSpinner.setSelection(0);
        }

        this.findViewById(R.id.k28).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                DeviceHelper.saveRemoteId(firstField.getText().toString());
                DeviceHelper.setStoredString(secondField.getText().toString());
                DeviceHelper.setPrimaryValue(typeSpinner.getSelectedItem().toString());
                DeviceHelper.setSecondaryValue(modeSpinner.getSelectedItem().toString());
                DeviceHelper.saveSecondaryValue(valueField.getText().toString());
                DeviceHelper.saveString(optionSpinner.getSelectedItem().toString());
                DeviceHelper.savePrimaryValue(choiceSpinner.getSelectedItem().toString());
                DeviceHelper.setTertiaryValue(levelSpinner.getSelectedItem().toString());
                DeviceHelper.saveCachedValue(presetValueField.getText().toString());
                DeviceHelper.logMessage(secondValue.getText().toString());
                DeviceHelper.saveLaunchCount(switchSpinner.getSelectedItemPosition());
                Toast.makeText(SettingsActivity.this, StringDecoder.decodeString(new byte[]{}, 228), Toast.LENGTH_SHORT).show();
            }
        });

        this.findViewById(R.id.ah5).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                SettingsActivity.this.finish();
            }
        });

        inputField = this.findViewById(R.id.vwd);
        resultView = this.findViewById(R.id.c87);
        this.findViewById(R.id.d1w).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                resultView.setText("" + SettingsStore.lookup(inputField.getText().toString()));
            }
        });

        ((TextView) this.findViewById(R.id.e_6)).setText(DeviceHelper.getOrCreateSessionId());
        ((TextView) this.findViewById(R.id.kg5)).setText(DeviceHelper.getHashedDeviceId());
        ((TextView) this.findViewById(R.id.yav)).setText(DeviceHelper.getCachedDeviceKey());
        ((TextView) this.findViewById(R.id.f4_)).setText(DeviceHelper.getAdvertisingId());
        ((TextView) this.findViewById(R.id.nxz)).setText(DeviceHelper.getRemoteId());
        ((TextView) this.findViewById(R.id.vb1)).setText(DeviceHelper.getUniqueId());
        ((TextView) this.findViewById(R.id.k2z)).setText(DeviceHelper.getAndroidId());
        ((TextView) this.findViewById(R.id.wzg)).setText(DeviceHelper.resolveDeviceId());
        ((TextView) this.findViewById(R.id.jrl)).setText(DeviceHelper.getAppVersionName() + StringDecoder.decodeString(new byte[]{}, 13) + DeviceHelper.getAppVersionCode());

        String key = StringDecoder.decodeString(new byte[]{}, 67);
        ((TextView) this.findViewById(R.id.ui9)).setText(DeviceHelper.queryAppValue(key, StringDecoder.decodeString(new byte[]{}, 109)));
        ((TextView) this.findViewById(R.id.jey)).setText("" + AdSdkManager.getInstance().getStatusValue());
        ((TextView) this.findViewById(R.id.q_e)).setText("" + AdSdkManager.getInstance().getDetailValue());

        ((TextView) this.findViewById(R.id.a4u)).setText("" + SettingsStore.lookup(StringDecoder.decodeString(new byte[]{}, 255)));
        ((TextView) this.findViewById(R.id.kpf)).setText("" + SettingsStore.lookup(StringDecoder.decodeString(new byte[]{}, 80)));
        ((TextView) this.findViewById(R.id.kyh)).setText("" + SettingsStore.lookup(StringDecoder.decodeString(new byte[]{}, 81)));
        ((TextView) this.findViewById(R.id.kf3)).setText("" + SettingsStore.lookup(StringDecoder.decodeString(new byte[]{}, 147)));
        ((TextView) this.findViewById(R.id.pjs)).setText("" + SettingsStore.lookup(StringDecoder.decodeString(new byte[]{}, 126)));
        ((TextView) this.findViewById(R.id.zks)).setText("" + SettingsStore.lookup(StringDecoder.decodeString(new byte[]{}, 219)));
        ((TextView) this.findViewById(R.id.iaf)).setText("" + SettingsStore.lookup(StringDecoder.decodeString(new byte[]{}, 175)));
        ((TextView) this.findViewById(R.id.xuo)).setText("" + SettingsStore.lookup(StringDecoder.decodeString(new byte[]{}, 190)));
        ((TextView) this.findViewById(R.id.gbm)).setText("" + SettingsStore.lookup(StringDecoder.decodeString(new byte[]{}, 47)));
        ((TextView) this.findViewById(R.id.yi5)).setText("" + SettingsStore.lookup(StringDecoder.decodeString(new byte[]{}, 20)));
        ((TextView) this.findViewById(R.id.b5a)).setText("" + SettingsStore.lookup(StringDecoder.decodeString(new byte[]{}, 69)));
        ((TextView) this.findViewById(R.id.kbw)).setText("" + SettingsStore.lookup(StringDecoder.decodeString(new byte[]{}, 143)));
    }

    public EditText inputField;
    public TextView resultView;
}
