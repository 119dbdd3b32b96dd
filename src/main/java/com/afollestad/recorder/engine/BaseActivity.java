/*
 * Base screen that runs a fixed setup sequence and holds RxJava subscriptions until the screen is
 * destroyed. onCreate calls the hooks in a set order: initBeforeContentView, then the layout from
 * getLayoutId, then the status bar color, then initView and initData. Because of that order,
 * subclasses can touch views in initView, but not in initBeforeContentView.
 */
package com.afollestad.recorder.engine;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.screen.recorder.core.R;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base activity that sets up its layout and status bar color and releases its disposables on destroy.
 */
public abstract class BaseActivity extends AppCompatActivity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initBeforeContentView();
    setContentView(getLayoutId());
    getWindow().setStatusBarColor(getResources().getColor(R.color.black));
    initView();
    initData();
  }

  public abstract int getLayoutId();

  public void initBeforeContentView() {
  }

  public void initView() {
  }

  public void initData() {
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The toolbar home button pops every back-stack entry at once. It only falls back to the
    // normal back action when the stack is empty.
    if (item.getItemId() == android.R.id.home) {
      FragmentManager fm = getSupportFragmentManager();
      if (fm != null && fm.getBackStackEntryCount() > 0) {
        fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
      } else {
        onBackPressed();
      }
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  /**
   * Shared by every subscription registered through addDisposable, and released together in
   * onDestroy.
   */
  public CompositeDisposable disposables = new CompositeDisposable();

  @Override
  public void onDestroy() {
    super.onDestroy();
    releaseDisposables();
  }

  public void addDisposable(Disposable disposable) {
    disposables.add(disposable);
  }

  public void releaseDisposables() {
    // The isDisposed check makes repeated calls harmless. Once disposed, RxJava's
    // CompositeDisposable disposes anything added later straight away.
    if (disposables != null && !disposables.isDisposed()) {
      disposables.dispose();
      disposables.clear();
    }
  }

}
