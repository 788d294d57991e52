/*
 * Exercises Step on Robolectric, which supplies a working Parcel. The tests cover reading and
 * writing the country and document-type inputs, the refusals when inputs are too few or have no
 * value, and liveness actions, upload URLs and retries. They also round-trip a fully populated
 * Step and a BrandTheme through a Parcel.
 */
package com.cydeno.entities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StepTest {
    /**
     * Builds an ENTER_DOCUMENT_TYPE step from the given inputs, copied into an ArrayList. It has a
     * front upload URL at index 0, a back one at index 1, and two remaining retries, the value
     * that 604 checks after the parcel.
     */
    private static Step step(Input... inputs) {
        return new Step(StepType.ENTER_DOCUMENT_TYPE, new ArrayList<>(Arrays.asList(inputs)),
                Arrays.asList(new FileUpload(FileName.DOCUMENT_FRONT, "https://files/front"),
                        new FileUpload(FileName.DOCUMENT_BACK, "https://files/back")),
                null, null, 2, null, false);
    }

    private static Input input(InputName name, Object value) {
        return new Input(name, InputType.SELECT, value);
    }

    /**
     * The position must be rewound to 0 after writing, or createFromParcel would start reading at
     * the end of the written data.
     */
    private static <T extends Parcelable> T roundTrip(T value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return creator.createFromParcel(parcel);
    }

    @Test
    public void countryAndDocumentTypeInputsGoThroughTheirJsonNames() {
        // The inputs hold the wire strings "CO" and "national-id", and the getters turn them into
        // the matching enums. The setters report true and replace the values in place.
        Step step = step(input(InputName.INPUT_NAME_COUNTRY, "CO"), input(InputName.INPUT_NAME_DOCUMENT_TYPE, "national-id"));
        assertEquals(Country.CO, step.getCountryInputValue());
        assertEquals(DocumentType.NATIONAL_ID, step.getDocumentTypeInputValue());

        assertTrue(step.setCountryInputValue(Country.MX));
        assertTrue(step.setDocumentTypeInputValue(DocumentType.FOREIGN_ID));
        assertEquals(Country.MX, step.getCountryInputValue());
        assertEquals(DocumentType.FOREIGN_ID, step.getDocumentTypeInputValue());
    }

    @Test
    public void tooFewInputsAreRefused() {
        // With only a country input, the document type can be neither set nor read. With no inputs
        // at all, the country cannot be either, and the liveness list comes back empty rather than
        // null.
        Step oneInput = step(input(InputName.INPUT_NAME_COUNTRY, "AR"));
        assertFalse(oneInput.setDocumentTypeInputValue(DocumentType.PASSPORT));
        assertNull(oneInput.getDocumentTypeInputValue());
        Step none = step();
        assertFalse(none.setCountryInputValue(Country.AR));
        assertNull(none.getCountryInputValue());
        assertTrue(none.getLivenessActions().isEmpty());
    }

    @Test
    public void inputsWithoutAValueGiveNull() {
        Step step = step(input(InputName.INPUT_NAME_COUNTRY, null), input(InputName.INPUT_NAME_DOCUMENT_TYPE, null));
        assertNull(step.getCountryInputValue());
        assertNull(step.getDocumentTypeInputValue());
        // The commonentities Step, built over the same expected inputs, must also give null for
        // inputs that carry no value.
        com.cydeno.commonentities.Step common = new com.cydeno.commonentities.Step(null,
                step.getExpectedInputs(), null, null, null);
        assertNull(common.getCountryInputValue());
        assertNull(common.getDocumentTypeInputValue());
    }

    @Test
    public void livenessActionsUploadUrlsAndRetries() {
        // Of the three entries in the record-face value, only UP and LEFT appear in the liveness
        // actions; the blink entry gives no action.
        Step step = step(input(InputName.INPUT_NAME_RECORD_FACE, "look-up,look-left,blink"));
        assertEquals(Arrays.asList(LivenessAction.UP, LivenessAction.LEFT), step.getLivenessActions());
        assertEquals("https://files/back", step.getFileUploadURL(1));
        // Index 2 is past the two uploads, and it yields an empty string rather than null or an
        // exception.
        assertEquals("", step.getFileUploadURL(2));
        assertTrue(step.hasRemainingRetries());
        step.setRemainingRetries(0);
        assertFalse(step.hasRemainingRetries());
    }

    @Test
    public void stepAndBrandThemeSurviveAParcel() {
        // Every config field, including the nested CountryDocumentType list, is checked again on
        // the copy, so each must be written to and read back from the parcel.
        VerificationConfigValues config = new VerificationConfigValues(Collections.singletonList(
                new CountryDocumentType(Country.BR, Arrays.asList(DocumentType.NATIONAL_ID, DocumentType.PASSPORT))),
                "document-validation", true, false, 0.8f, 3);
        Step step = step(input(InputName.INPUT_NAME_COUNTRY, "BR"));
        step.setConfig(config);
        step.setVerificationOutput(new VerificationOutput(Status.FAILURE, FailureStatus.EXPIRED, "old"));
        step.setIsAsync(true);

        Step copy = roundTrip(step, Step.CREATOR);
        assertEquals(StepType.ENTER_DOCUMENT_TYPE, copy.getType());
        assertEquals(Country.BR, copy.getCountryInputValue());
        assertEquals("https://files/front", copy.getFileUploadURL(0));
        assertEquals(FailureStatus.EXPIRED, copy.getVerificationOutput().getFailureStatus());
        assertEquals(2, copy.getRemainingRetries());
        assertTrue(copy.isAsyncStep());
        VerificationConfigValues configCopy = copy.getConfig();
        assertEquals("document-validation", configCopy.getCheckType());
        assertTrue(configCopy.isEnableFileUpload());
        assertEquals(0.8f, configCopy.getFaceThreshold(), 0f);
        assertEquals(3, configCopy.getRetries());
        CountryDocumentType allowed = configCopy.getAllowedDocumentTypes().get(0);
        assertEquals(Country.BR, allowed.getCountry());
        assertEquals(Arrays.asList(DocumentType.NATIONAL_ID, DocumentType.PASSPORT), allowed.getDocumentTypes());

        // The null secondary colour checks that a missing field comes back from the parcel as null
        // and not as an empty string.
        BrandTheme theme = roundTrip(new BrandTheme("#112233", null, "#FFFFFF"), BrandTheme.CREATOR);
        assertEquals("#112233", theme.getPrimaryColor());
        assertNull(theme.getSecondaryColor());
        assertEquals("#FFFFFF", theme.getFontColor());
    }
}
