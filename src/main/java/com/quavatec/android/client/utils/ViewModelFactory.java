/*
 * A single factory, built with the first Application it is given, that creates view models by
 * reflection.
 */
package com.quavatec.android.client.utils;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Makes the screens' view models: through their (Application) constructor, else their no-argument
 * one.
 */
public class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    private static volatile ViewModelFactory instance;
    private final Application application;

    private ViewModelFactory(Application application) {
        this.application = application;
    }

    /**
     * Double-checked locking: the volatile field lets the unlocked check see a fully built
     * instance, and later calls ignore their argument and return the first factory.
     */
    public static ViewModelFactory getInstance(Application application) {
        if (instance == null) {
            synchronized (ViewModelFactory.class) {
                if (instance == null) {
                    instance = new ViewModelFactory(application);
                }
            }
        }
        return instance;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        try {
            // getConstructor finds only public constructors; without a public (Application) one,
            // the call falls back to NewInstanceFactory, and any other reflection failure is
            // wrapped in a RuntimeException.
            return modelClass.getConstructor(Application.class).newInstance(application);
        } catch (NoSuchMethodException e) {
            return super.create(modelClass);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create " + modelClass, e);
        }
    }
}
