/*
 * Tests the feedback screens opened from the settings. The first test counts the backend's
 * top-level feedbacks, writes a feedback with a picked picture and contact, and checks that one
 * upload and one post with an uploaded image went out. It then checks that the history, opened
 * from the still-open feedback screen, shows one more entry, with the new one first. The second
 * test calls the screen's load-more directly and checks that the common-question list keeps the
 * backend's count.
 */
package com.ralvadex.personalcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import apptest.AppRunner;
import apptest.TestApp;

import com.google.gson.JsonElement;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.ralvadex.personalcenter.activity.FeedBackActivity;
import com.ralvadex.personalcenter.activity.FeedBackHistoryActivity;
import com.ralvadex.personalcenter.activity.FeedbackSubmitActivity;
import com.ralvadex.personalcenter.activity.SettingActivity;
import com.ralvadex.personalcenter.tools.PhotoPicker;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/**
 * Feedback from the settings: a feedback written (from the shown 我要反馈) with a picked picture is
 * sent with the uploaded picture and heads the feedback history, opened from the feedback screen.
 */
@RunWith(AppRunner.class)
public class FeedbackTest {

    @Test
    public void aFeedbackWithAPictureIsSentAndInTheHistory() throws IOException {
        TestApp.signIn(10001);
        // Counts the backend's feedbacks whose parentid is JSON null, that is those with no
        // parent; the history must later list one more.
        int sent = feedbacks();
        SettingActivity settings = MineTabTest.settings();
        TestApp.tap(settings, R.id.more_feedback_rl);
        FeedBackActivity feedback = TestApp.openNext(settings, FeedBackActivity.class);
        String start = feedback.getString(R.string.personcenter_start_feedback);
        assertEquals(feedback.findViewById(R.id.fl_start_submit_feedback), AccountSettingsTest.shown(feedback.getWindow().getDecorView(), start));
        TestApp.tap(feedback, R.id.fl_start_submit_feedback);
        FeedbackSubmitActivity submit = TestApp.openNext(feedback, FeedbackSubmitActivity.class);

        // Granted before the photo cell is tapped, so the camera and storage use meets no
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecyclerView photos = submit.findViewById(R.id.rv_photos);
        TestApp.layOut(photos);
        // The first photo cell is tapped before the result below is delivered.
        TestApp.tap(photos.findViewHolderForAdapterPosition(0).itemView);
        // A small temporary file serves as the picked picture and is removed when the JVM exits.
        File picture = File.createTempFile("feedback", ".jpg");
        picture.deleteOnExit();
        Files.write(picture.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        LocalMedia picked = new LocalMedia();
        picked.setPath(picture.getPath());
        picked.setCompressPath(picture.getPath());
        // The picker's result is delivered straight to the screen with PhotoPicker's request code;
        // path and compress path both point at the same file.
        shadowOf(submit).callOnActivityResult(PhotoPicker.REQUEST_CODE, Activity.RESULT_OK,
                PictureSelector.putIntentResult(Collections.singletonList(picked)));

        ((EditText) submit.findViewById(R.id.et_content)).setText("列表页\n\n\n加载慢");
        ((EditText) submit.findViewById(R.id.et_contact)).setText("13800000001");
        // The content has blank lines between its two lines; the history later shows it with a
        // single newline between them.
        TestApp.tap(submit, R.id.tv_submit);
        assertTrue(TestApp.await(submit::isFinishing));
        // Exactly one upload. The feedback post must carry images= with an http value, so it names
        // the uploaded picture and not the local path.
        assertEquals(1, TestApp.requests("/Upload/UploadImage"));
        assertEquals(1, TestApp.requests("/appforum/postfeedbackv80", "images=http"));

        // The history is opened from the feedback screen, which stays open beneath the finished
        // submit screen.
        TestApp.tap(feedback.getWindow().getDecorView(), feedback.getString(R.string.personcenter_feedback_history));
        Activity history = TestApp.openNext(feedback, FeedBackHistoryActivity.class);
        RecyclerView list = history.findViewById(R.id.recycler_view);
        assertTrue(TestApp.await(() -> list.getAdapter().getItemCount() == sent + 1));
        TestApp.layOut(list);
        // Row 0 is the new feedback, so the newest entry comes first.
        assertEquals("列表页\n加载慢", TestApp.text(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_content)));
    }

    @Test
    public void loadingMoreQuestionsShowsEachQuestionOnce() {
        TestApp.signIn(10001);
        SettingActivity settings = MineTabTest.settings();
        TestApp.tap(settings, R.id.more_feedback_rl);
        FeedBackActivity feedback = TestApp.openNext(settings, FeedBackActivity.class);
        RecyclerView list = feedback.findViewById(R.id.recycler_view);
        // The expected count is the backend's question list, read before the screen's list fills.
        int questions = TestApp.backend().data().list("feedbackQuestions").size();
        assertTrue(TestApp.await(() -> list.getAdapter().getItemCount() == questions));

        int asked = TestApp.requests("/appforum/getfeedbackcommonqalist");
        // Load-more is called directly with the refresh layout.
        feedback.onLoadmore(feedback.findViewById(R.id.bp_refresh_layout));
        // Waits until another list request goes out or the count changes; the wait's result is not
        // asserted. After settle the count must still equal the backend's, so no question is
        // listed twice.
        TestApp.await(() -> TestApp.requests("/appforum/getfeedbackcommonqalist") > asked
                || list.getAdapter().getItemCount() != questions);
        TestApp.settle();
        assertEquals(questions, list.getAdapter().getItemCount());
    }

    private static int feedbacks() {
        int count = 0;
        for (JsonElement feedback : TestApp.backend().data().list("feedbacks")) {
            count += feedback.getAsJsonObject().get("parentid").isJsonNull() ? 1 : 0;
        }
        return count;
    }
}
