/*
 * Drives one identity process from start to finish. It creates the process, applies the returned
 * brand theme to a fragment's button, fills in the country and document type, uploads the document
 * and face files, and submits each step, printing the verdict for each. It finally prints the
 * result and every validation's details. Each API call reports into an Outcome that checked waits
 * on, and any error or failure shows the error dialog and throws, ending the run.
 */
package com.cydeno.example;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.cydeno.R;
import com.cydeno.databinding.ActivityMockBinding;
import com.cydeno.entities.ActionsStatus;
import com.cydeno.entities.APIDocumentResponse;
import com.cydeno.entities.Country;
import com.cydeno.entities.DocumentType;
import com.cydeno.entities.IdentityProcess;
import com.cydeno.entities.Step;
import com.cydeno.entities.Validation;
import com.cydeno.entities.ValidationDetailsResponse;
import com.cydeno.errors.CydenoException;
import com.cydeno.errors.SDKError;
import com.cydeno.errors.SDKErrorType;
import com.cydeno.http.Client;
import com.cydeno.http.CydenoHttpClient;
import com.cydeno.http.FilesApi;
import com.cydeno.http.FilesHttpClient;
import com.cydeno.http.Outcome;
import com.cydeno.http.RetryCallAdapterFactory;
import com.cydeno.shared.AppTheme;
import com.cydeno.verifications.VerifyIdentityHandler;
import com.cydeno.verifications.VerifyIdentityResponse;
import com.cydeno.views.CydenoButton;
import com.cydeno.views.CydenoFragment;
import com.github.razir.progressbutton.ProgressButtonHolderKt;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Retrofit;

/**
 * A short host app that runs one identity process through the library against the identity API
 * stand-in (stubs/identity_api.py), printing what comes back. Not part of the test suite: the
 * README's example command runs it, with the API's URL and key as -Dcydeno.url and -Dcydeno.key.
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleApp {

    /**
     * Sets the MaterialComponents theme before super.onCreate so that it applies to the views
     * inflated afterwards. Its content is the binding's root, whose frame_container the fragment
     * replaces in run.
     */
    public static class HostActivity extends AppCompatActivity {
        ActivityMockBinding binding;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
            super.onCreate(savedInstanceState);
            binding = ActivityMockBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
        }
    }

    /**
     * The verification screen: one primary button in the brand's colours.
     */
    public static class VerificationFragment extends CydenoFragment {
        CydenoButton button;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // The button is built in code with no attributes. Its colours come from appTheme,
            // inherited from CydenoFragment, so setAppTheme must run before the view is created;
            // run calls it before committing the fragment.
            button = new CydenoButton(requireContext(), null);
            button.setText(R.string.label_continue);
            AppTheme theme = appTheme.get();
            button.configureBackgroundColor(theme.getPrimaryColor(), theme.getDisabledColor());
            button.configureTextColor(theme.getTextColor(), theme.getLoadingTextColor());
            return button;
        }

        @Override
        public void bindCydenoButtonToLifecycle() {
            // Binds the progress button to the view's lifecycle owner, so that its loading state
            // is tied to that view rather than to the fragment.
            ProgressButtonHolderKt.bindProgressButton(getViewLifecycleOwner(), button);
        }

        @Override
        public void hideLoading() {
            // Restores label_continue, the text the button had before showLoading.
            hideLoading(button, R.string.label_continue);
        }
    }

    /**
     * The key and base URL come from the cydeno.key and cydeno.url system properties, with the
     * defaults given here when they are absent.
     */
    private final CydenoHttpClient client = new CydenoHttpClient.Builder()
            .withApiKey(System.getProperty("cydeno.key", "demo-key"))
            .withBaseUrl(System.getProperty("cydeno.url", "http://127.0.0.1:8080/v1/")).build();
    /**
     * Retrofit.Builder refuses to build without a base URL, so a local one is given; each upload
     * passes the URL taken from its step. RetryCallAdapterFactory is added so that FilesApi
     * methods carrying Retry are sent again after failures without a response.
     */
    private final FilesHttpClient files = new FilesHttpClient(new Client<>(new Retrofit.Builder()
            .baseUrl("http://localhost/").addCallAdapterFactory(RetryCallAdapterFactory.create())
            .build().create(FilesApi.class)));
    private VerificationFragment fragment;

    /**
     * Waits for a call's outcome; an API error or a failure shows the error dialog and ends the run.
     */
    private Outcome checked(Outcome outcome) throws Exception {
        // Blocks until the call has reported. An API error is turned into an exception as it
        // stands, while any other failure becomes an INTERNAL_ERROR SDK error.
        outcome.await();
        if (outcome.error != null || outcome.failure != null) {
            CydenoException exception = outcome.error != null ? new CydenoException(outcome.error)
                    : new CydenoException(new SDKError(SDKErrorType.INTERNAL_ERROR));
            // The dialog needs the fragment, which does not yet exist while createIdentity is
            // being checked.
            if (fragment != null) fragment.showOnErrorDialog(option -> { });
            throw exception;
        }
        return outcome;
    }

    private IdentityProcess send(String processId, Step step) throws Exception {
        // Loading is hidden only when the call succeeds, because checked throws before hideLoading
        // otherwise.
        fragment.showLoading(fragment.button);
        Outcome outcome = new Outcome();
        client.verifyIdentity(processId, step, outcome);
        IdentityProcess process = checked(outcome).process;
        fragment.hideLoading();

        Step found = null;
        // Finds the step of the same type in the returned process, keeping the last match, or null
        // if there is none. VerifyIdentityHandler then judges the sent step against it.
        for (Step candidate : process.getSteps()) {
            if (candidate.getType() == step.getType()) found = candidate;
        }
        VerifyIdentityResponse verdict = new VerifyIdentityHandler().verifyIdentityProcess(step, found);
        System.out.println(step.getType() + ": " + verdict.getCode()
                + (verdict.getError() == null ? "" : " (" + new CydenoException(verdict.getError()).getMessage() + ")"));
        return process;
    }

    private void upload(String url, String content) throws Exception {
        // The temporary file holds plain text encoded in the platform charset, even though it is
        // named as a jpg.
        File file = File.createTempFile("capture", ".jpg");
        Files.write(file.toPath(), content.getBytes());
        Outcome outcome = new Outcome();
        files.uploadFile(url, file, outcome);
        checked(outcome);
    }

    @Test
    public void run() throws Exception {
        // setup takes the activity through create, start and resume, so its content view and
        // frame_container exist.
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();

        Outcome created = new Outcome();
        client.createIdentity(created);
        checked(created);
        IdentityProcess process = created.process;
        String id = process.getProcessId();
        AppTheme appTheme = new AppTheme(activity);
        appTheme.setBrandTheme(created.theme);
        fragment = new VerificationFragment();
        fragment.setAppTheme(appTheme, ExampleApp.class.getSimpleName());
        // commitNow creates the fragment's view at once, so fragment.button is already set when
        // the printf on the next line reads its tint.
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, fragment).commitNow();
        // %08X prints the tint as eight hex digits of ARGB, which can be compared with the brand's
        // primary colour string.
        System.out.printf("process %s, brand colour %s, button colour #%08X%n", id,
                created.theme.getPrimaryColor(), fragment.button.getBackgroundTintList().getDefaultColor());

        // The first current step is expected to take a country and a document type, which are
        // written into its inputs before it is sent back.
        Step documentType = process.getCurrentStepObject();
        documentType.setCountryInputValue(Country.CO);
        documentType.setDocumentTypeInputValue(DocumentType.NATIONAL_ID);
        process = send(id, documentType);

        Step photos = process.getCurrentStepObject();
        // Upload URL 0 is for the front of the document and URL 1 for the back, both taken from
        // the photo step.
        upload(photos.getFileUploadURL(0), "front of the document");
        upload(photos.getFileUploadURL(1), "back of the document");
        process = send(id, photos);

        Step liveness = process.getCurrentStepObject();
        System.out.println("liveness actions: " + liveness.getLivenessActions());
        upload(liveness.getFileUploadURL(0), "face photo");
        // The returned process is not needed after the last step; the final state is read through
        // getIdentityResults instead.
        send(id, liveness);

        Outcome results = new Outcome();
        client.getIdentityResults(id, results);
        // checked returns the same Outcome it was given, so results.result below is the result
        // printed here.
        System.out.println("result: " + checked(results).result.getStatus());
        for (Validation validation : results.result.getValidations()) {
            ValidationDetailsResponse details = validation.getDetails();
            StringBuilder line = new StringBuilder("  " + validation.getType() + ": " + validation.getStatus());
            // A validation may carry document details, face recognition details, or neither, so
            // each is checked for null before use.
            APIDocumentResponse document = details.getDocumentDetails();
            if (document != null) {
                line.append(", ").append(document.getCountry()).append(' ').append(document.getDocumentType())
                        .append(", front ").append(document.getLinkDocumentFront());
            }
            if (details.getFaceRecognitionDetails() != null) {
                for (ActionsStatus action : details.getFaceRecognitionDetails().actionsStatus) {
                    line.append(", ").append(action.getAction()).append(' ').append(action.getStatus());
                }
            }
            System.out.println(line);
        }
    }
}
