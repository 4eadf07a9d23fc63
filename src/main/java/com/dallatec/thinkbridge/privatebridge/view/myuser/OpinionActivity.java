/*
 * Feedback screen: the user types an opinion and the confirm button sends it to the server through
 * TokenApiClient. Whether a tap sends or only shows a short toast depends on the textValid flag,
 * which starts false; the text watcher attached in onPostCreateSetup is handed this activity. The
 * reply is handled by OpinionSubscriber.
 */
package com.dallatec.thinkbridge.privatebridge.view.myuser;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;

import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.baseview.BaseActivity;
import com.dallatec.thinkbridge.privatebridge.myview.CustomTitleBar;
import com.dallatec.thinkbridge.privatebridge.utils.http.TokenApiClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class OpinionActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.customtitlebar)
    CustomTitleBar customTitleBar;
    @BindView(R.id.opinion_edittext)
    EditText opinionEdittext;
    @BindView(R.id.opinion_confirm)
    Button opinionConfirm;


    /**
     * Only this flag, not the length of the trimmed content, decides whether confirm submits.
     */
    boolean textValid = false; // 是否有效的文本


    @Override
    protected int getLayoutId() {
        return R.layout.activity_opinion;
    }

    @Override
    protected void initData() {
        opinionEdittext.setHint("请填写您的意见或建议,我们会为您变得更好～\n(不少于10个字)");
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void onPostCreateSetup() {
        customTitleBar.getTitleBarLeftBtn().setOnClickListener(this);
        opinionConfirm.setOnClickListener(this);
        opinionEdittext.addTextChangedListener(new OpinionTextWatcher(this));

        super.onPostCreateSetup();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_bar_left:
                finish();
                break;
            case R.id.opinion_confirm:
                // Leading and trailing whitespace is removed before the text is sent.
                String content = opinionEdittext.getText().toString().trim();
                if (textValid)
                    submitOpinion(content);
                else Toast.makeText(this, "不少于10个字", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * Runs the request on the IO scheduler and delivers the result on the main thread to
     * OpinionSubscriber, which is given this activity.
     */
    private void submitOpinion(String content) {
        TokenApiClient.getInstance().getService().setFeedback(content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OpinionSubscriber(this));
    }


}
