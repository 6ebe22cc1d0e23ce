/*
 * A colour picker dialog in which red, green and blue seek bars, a hex text field and a grid of
 * saved swatches all drive one preview view. Saved swatches are kept in shared preferences under
 * COLOR_RECORD as a JSON list. getColor loads them into the adapter or seeds ten defaults, and
 * addColor puts a confirmed colour first and drops the last entry. Confirming saves, reloads,
 * dismisses the dialog and notifies the listener. initView calls setSeekBar before painting the
 * preview, because setSeekBar sets the starting channels.
 */
package flc.ast.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.reflect.TypeToken;

import flc.ast.adapter.ColorAdapter;
import flc.ast.bean.MyColorBean;
import flc.ast.databinding.DialogColorBinding;

import gzfy.ktmh.andy.R;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.utils.SPUtil;

public class ColorDialog extends BaseSmartDialog<DialogColorBinding> implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    /**
     * Turns three channel values from 0 to 255 into six lowercase hex digits without a hash, so
     * 255, 0, 0 gives ff0000.
     */
    private static final String COLOR_STRING_FORMAT = "%02x%02x%02x";

    /**
     * Current channel values, updated by onProgressChanged and read each time the preview and hex
     * text are rebuilt.
     */
    private int red;
    private int green;
    private int blue;

    private ColorAdapter colorAdapter;

    /**
     * Does nothing when no record is stored or the stored list parses empty, so a colour is only
     * remembered once getColor has seeded the list. With ten stored items, the new colour goes to
     * index 0 and the old tenth is removed, which leaves ten.
     */
    private void addColor(String color) {
        String json = SPUtil.getString(getContext(), "COLOR_RECORD", "");
        if (!TextUtils.isEmpty(json)) {
            Type type = new TypeToken<List<MyColorBean>>() {}.getType();
            List<MyColorBean> myColorBeanList = GsonUtils.fromJson(json, type);
            if (myColorBeanList != null && myColorBeanList.size() > 0) {
                myColorBeanList.add(0, new MyColorBean(color, false));
                //删除最后一个
                myColorBeanList.remove(myColorBeanList.size() - 1);
                json = GsonUtils.toJson(myColorBeanList);
                SPUtil.putString(getContext(), "COLOR_RECORD", json);
            }
        }
    }

    /**
     * When a record exists it replaces the adapter's list, unless it parses to null or empty, in
     * which case the adapter is left unchanged. With no record, the ten defaults are shown and
     * written back, so later calls take the first path.
     */
    private void getColor() {
        String json = SPUtil.getString(getContext(), "COLOR_RECORD", "");
        if (!TextUtils.isEmpty(json)) {
            Type type = new TypeToken<List<MyColorBean>>() {}.getType();
            List<MyColorBean> myColorBeanList = GsonUtils.fromJson(json, type);
            if (myColorBeanList != null && myColorBeanList.size() > 0) {
                colorAdapter.setList(myColorBeanList);
            }
        } else {
            List<MyColorBean> myColorBeanList = new ArrayList<>();
            myColorBeanList.add(new MyColorBean("#FF7272", false));
            myColorBeanList.add(new MyColorBean("#72BDFF", false));
            myColorBeanList.add(new MyColorBean("#A7AEFF", false));
            myColorBeanList.add(new MyColorBean("#FF9C72", false));
            myColorBeanList.add(new MyColorBean("#74EC78", false));
            myColorBeanList.add(new MyColorBean("#78B1CE", false));
            myColorBeanList.add(new MyColorBean("#B649E5", false));
            myColorBeanList.add(new MyColorBean("#3858DC", false));
            myColorBeanList.add(new MyColorBean("#5EBD46", false));
            myColorBeanList.add(new MyColorBean("#BF6767", false));
            colorAdapter.setList(myColorBeanList);

            json = GsonUtils.toJson(myColorBeanList);
            SPUtil.putString(getContext(), "COLOR_RECORD", json);
        }
    }

    /**
     * Starts at pure red (255, 0, 0). setProgress runs before the listeners are attached, so these
     * initial values do not trigger onProgressChanged or update the number labels.
     */
    private void setSeekBar() {
        this.red = 255;
        this.green = 0;
        this.blue = 0;

        mDataBinding.redSeekBar.setProgress(red);
        mDataBinding.greenSeekBar.setProgress(green);
        mDataBinding.blueSeekBar.setProgress(blue);
        mDataBinding.redSeekBar.setOnSeekBarChangeListener(this);
        mDataBinding.greenSeekBar.setOnSeekBarChangeListener(this);
        mDataBinding.blueSeekBar.setOnSeekBarChangeListener(this);

        mDataBinding.textInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only a full six-character entry repaints the preview, in the typed colour.
                // Shorter or longer text is left alone.
                if (s.length() == 6) {
                    mDataBinding.colorView.setColor(Color.parseColor("#" + s));
                }
            }
        });
    }

    public ColorDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_color;
    }

    @Override
    public void initView(View view) {
        mDataBinding.rootLayout.setOnClickListener(this);
        mDataBinding.rightIcon.setOnClickListener(this);

        setSeekBar();
        mDataBinding.colorView.setColor(Color.rgb(red, green, blue));
        // Shows ff0000 to match the seek bars. The watcher was already attached in setSeekBar, so
        // this setText also repaints the preview with the same colour.
        mDataBinding.textInput.setText(String.format(COLOR_STRING_FORMAT, red, green, blue));
        // Five swatches per grid row, so the ten defaults fill two rows.
        mDataBinding.colorList.setLayoutManager(new GridLayoutManager(getContext(), 5));
        colorAdapter = new ColorAdapter();
        mDataBinding.colorList.setAdapter(colorAdapter);
        colorAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Strips the hash so the text field holds bare hex digits like the seek-bar
                // output. The preview is then set from the stored string, which keeps its hash.
                mDataBinding.textInput.setText(colorAdapter.getItem(position).getColor().replace("#", ""));
                mDataBinding.colorView.setColor(Color.parseColor(colorAdapter.getItem(position).getColor()));

            }
        });
        getColor();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The confirm icon. Empty text, or text shorter than six characters, shows a toast and
        // keeps the dialog open. Six or more characters are accepted as typed.
        if (id == R.id.ivDialogColorRight) {
            String textContent = mDataBinding.textInput.getText().toString();
            if (TextUtils.isEmpty(textContent)) {
                ToastUtils.showShort(R.string.please_input_color);
            } else if (textContent.length() >= 6) {
                addColor("#" + textContent);
                getColor();
                dismiss();
                if (listener != null) {
                    // Passed with a leading hash, so text ff0000 gives #ff0000.
                    listener.onColorPicked(String.format("#%s", textContent));
                }
            } else {
                ToastUtils.showShort(R.string.color_mast_6_num);
            }
        } else if (id == R.id.llDialogColorClose) {
            dismiss();
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only the moved bar's channel and label change, and the preview and hex text are then
        // rebuilt from all three stored channels. Setting the text also runs the watcher, which
        // repaints the preview with the same colour.
        if (seekBar.getId() == R.id.sbDialogColorRed) {
            this.red = progress;
            mDataBinding.redText.setText(red + "");
        } else if (seekBar.getId() == R.id.sbDialogColorGreen) {
            this.green = progress;
            mDataBinding.greenText.setText(green + "");
        } else if (seekBar.getId() == R.id.sbDialogColorBlue) {
            this.blue = progress;
            mDataBinding.blueText.setText(blue + "");
        }
        mDataBinding.colorView.setColor(Color.rgb(red, green, blue));
        mDataBinding.textInput.setText(String.format(COLOR_STRING_FORMAT, red, green, blue));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    public interface OnColorPickedListener {
        /**
         * 颜色选择回调
         *
         * @param color 如 "#ff00ff"
         */
        void onColorPicked(String color);
    }

    /**
     * Optional. When it is null, confirming still saves the colour and closes the dialog.
     */
    private OnColorPickedListener listener;

    public void setListener(OnColorPickedListener listener) {
        this.listener = listener;
    }
}
