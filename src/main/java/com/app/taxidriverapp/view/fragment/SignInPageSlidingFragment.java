/*
 * Page fragment for the sign-in slider. newInstance packs a slide's title, description, image,
 * position, size and skip flag into the arguments, and onCreateView shows them. The last page also
 * shows the sign-in buttons and creates OnBoardingSliderViewModel, which only the Facebook path
 * uses. Facebook login registers a callback and asks for profile and email. The returned object
 * becomes a SocialLoginResponseModel whose id is then checked with the server. onActivityResult
 * must forward results to callbackManager, or the callback never fires.
 */
package com.app.taxidriverapp.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.app.taxidriverapp.AppController;
import com.app.taxidriverapp.R;
import com.app.taxidriverapp.helpers.UrlHelper;
import com.app.taxidriverapp.helpers.Utils;
import com.app.taxidriverapp.helpers.prefhandler.SharedHelper;
import com.app.taxidriverapp.model.apiresponsemodel.AppConfiguration;
import com.app.taxidriverapp.model.apiresponsemodel.SocialLoginResponseModel;
import com.app.taxidriverapp.networkcall.ImageLoader;
import com.app.taxidriverapp.networkcall.apicall.InputForAPI;
import com.app.taxidriverapp.view.activity.PhoneNumberActivity;
import com.app.taxidriverapp.view.activity.SignInActivity;
import com.app.taxidriverapp.viewmodel.OnBoardingSliderViewModel;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Arrays;

/**
 * One page of the welcome slider. The last page also offers signing in, with the phone number or
 * with Facebook.
 */
public class SignInPageSlidingFragment extends Fragment {

    /**
     * Used both in the token check and when opening PhoneNumberActivity, so the two always agree.
     */
    private static final String LOGIN_TYPE_FACEBOOK = "facebook";
    /**
     * Null until the first Facebook tap, which is why onActivityResult checks it; each tap creates
     * a new manager.
     */
    private CallbackManager callbackManager;
    /**
     * Assigned only on the last page, the only page whose buttons use it.
     */
    private OnBoardingSliderViewModel viewModel;

    /**
     * skip is true when the tutorial was already seen: the slider then opens on the last page.
     */
    public static SignInPageSlidingFragment newInstance(AppConfiguration.Slider slide, int position, int size, boolean skip) {
        SignInPageSlidingFragment fragment = new SignInPageSlidingFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", slide.getTitle());
        bundle.putString("description", slide.getDescription());
        bundle.putString("image", slide.getImage());
        bundle.putInt("position", position);
        bundle.putInt("size", size);
        bundle.putBoolean("skip", skip);
        fragment.setArguments(bundle);
        return fragment;
    }

    private boolean isLastPage() {
        // With size 3, positions 0, 1 and 2 exist, and only position 2 is the last page.
        return getArguments().getInt("position") == getArguments().getInt("size") - 1;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sign_in_page_sliding, container, false);
        Bundle bundle = getArguments();
        ((TextView) view.findViewById(R.id.slideTitle)).setText(bundle.getString("title"));
        ((TextView) view.findViewById(R.id.slideDescription)).setText(bundle.getString("description"));
        String image = bundle.getString("image");
        // A null or empty image skips loading and leaves whatever the layout shows.
        if (image != null && image.length() > 0) {
            new ImageLoader(getActivity()).load(image, view.findViewById(R.id.slideImage), null);
        }

        if (isLastPage()) {
            viewModel = ViewModelProviders.of(this).get(OnBoardingSliderViewModel.class);
            view.findViewById(R.id.signInButtons).setVisibility(View.VISIBLE);
            view.findViewById(R.id.phoneSignIn).setOnClickListener(v -> moveToPhoneNumber("manual", null));
            view.findViewById(R.id.facebookSignIn).setOnClickListener(v -> signInWithFacebook());
            // Only the last page runs this, so a single jump happens; with size 4 the pager moves
            // to item 3. It needs SignInActivity.slidingViewPager to be set already.
            if (bundle.getBoolean("skip")) {
                // Posted, because the pager is still adding its pages at this point.
                new Handler().post(() -> SignInActivity.slidingViewPager.setCurrentItem(bundle.getInt("size") - 1));
            }
        }
        return view;
    }

    /**
     * The pager marks the page on screen as visible: reaching the last page means the tutorial was
     * seen, which SplashActivity reads to skip it next time.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Acts only when the last page becomes visible, not when it is hidden.
        if (isVisibleToUser && isLastPage()) {
            // Uses the application context, so saving does not depend on the fragment being
            // attached; the flag is stored as the string "true".
            new SharedHelper(AppController.getContext()).setTutorialDone("true");
        }
    }

    /**
     * data is the social account for a social login_type, null for "manual".
     */
    private void moveToPhoneNumber(String loginType, SocialLoginResponseModel data) {
        Intent intent = new Intent(getActivity(), PhoneNumberActivity.class);
        intent.putExtra("login_type", loginType);
        // "manual" passes null here, so PhoneNumberActivity gets the extra with no data.
        intent.putExtra("DATA", data);
        startActivity(intent);
    }

    private void signInWithFacebook() {
        // The manager must exist before the login starts, because the result comes back through
        // onActivityResult.
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // The object's toString text is parsed by Gson, so its keys must match
                // SocialLoginResponseModel's field names.
                viewModel.getDataForFacebook(loginResult).observe(SignInPageSlidingFragment.this, object -> {
                    try {
                        checkSocialAccount(new Gson().fromJson(object.toString(), SocialLoginResponseModel.class));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                });
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError(FacebookException error) {
                Utils.displayError(getActivity().findViewById(android.R.id.content), error.getMessage());
            }
        });
        // Passing this fragment routes the login result to this fragment's onActivityResult.
        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile", "email"));
    }

    /**
     * A known account signs in at once. Any other answer, except no internet, means a new account,
     * which registers through the phone number with its social data.
     */
    private void checkSocialAccount(SocialLoginResponseModel socialData) throws JSONException {
        JSONObject object = new JSONObject();
        object.put("socialToken", socialData.getId());
        object.put("loginType", LOGIN_TYPE_FACEBOOK);

        InputForAPI inputForAPI = new InputForAPI(getActivity());
        inputForAPI.setJsonObject(object);
        inputForAPI.setUrl(UrlHelper.SOCIAL_TOKEN_CHECK);
        viewModel.checkSocialTokenExistence(inputForAPI).observe(this, response -> {
            // No error signs in at once; otherwise the message decides between showing the error
            // and going on to registration.
            if (!response.getError()) {
                Utils.signIn(getActivity(), response.getData());
            } else if (response.getMsg().equalsIgnoreCase(getString(R.string.error_no_internet_connection))) {
                Utils.displayError(getActivity().findViewById(android.R.id.content), response.getMsg());
            } else {
                // Goes on with "facebook" and the social data, so registration can prefill the
                // form and send the token.
                moveToPhoneNumber(LOGIN_TYPE_FACEBOOK, socialData);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The Facebook SDK hands its login result on through the callback manager.
        if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }
}
