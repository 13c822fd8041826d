/*
 * Declares an empty class whose only content is the data-binding BindingBuildInfo annotation.
 */
package com.example.alletec;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class BindingMarker {}
