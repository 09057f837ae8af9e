// A small stand-in for the screen-adaptation library (package me.jessyan.autosize), written for this
// app: the marker of activities that keep the system density. Nothing here rescales, so it only marks.
package me.jessyan.autosize.internal

interface CancelAdapt
