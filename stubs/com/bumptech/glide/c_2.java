package com.bumptech.glide;

import androidx.fragment.app.Fragment;
import androidx.navigation.d_2;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.functions.Function0;

/**
 * Obfuscated alias of two library calls: {@code j} is navigation's
 * {@link NavHostFragment#findNavController(Fragment)} (as its alias {@link d_2}); {@code E} is Kotlin's {@code synchronized(lock, block)}.
 */
public final class c_2 {
    private c_2() {
    }

    public static d_2 j(Fragment fragment) {
        return new d_2(NavHostFragment.findNavController(fragment));
    }

    public static Object E(Object lock, Function0 block) {
        synchronized (lock) {
            return block.invoke();
        }
    }
}
