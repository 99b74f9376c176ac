@file:JvmName("VolleyModuleKt")

package com.calvario.thecrosswordpuzzle.di

const val BaseUrl = "http://puzzle-server.example/api"
