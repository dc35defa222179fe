#!/usr/bin/env bash
# Compiles com.meldaBex's Realm models again, with Realm's compiler plugin (2.3.0, on the embeddable Kotlin
# compiler 2.0.20, which kotlin-maven-plugin does not run), and puts its classes in place of the plain ones: what the
# plugin adds (each model's companion with its schema, the managed accessors) is what Realm needs at run time. Where
# the plugin and a written-out part of its output build the same class, the plugin's copy is the one kept.
# Usage: realm-models.sh MODELS_DIR TARGET_DIR KOTLINC_CLASSPATH COMPILE_CLASSPATH MAVEN_REPOSITORY
set -euo pipefail
models=$1 target=$2 kotlinc=$3 classpath=$4 repo=$5
realm=$repo/io/realm/kotlin
out=$target/realm-models
rm -rf "$out"
mapfile -t sources < <(grep -l -E '^(open )?class [A-Za-z]+(\(\))? *: *RealmObject' "$models"/*.kt)
java -cp "$kotlinc" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect -jvm-target 17 -nowarn \
    -Xskip-metadata-version-check -Xplugin="$realm/plugin-compiler/2.3.0/plugin-compiler-2.3.0.jar" \
    -Xfriend-paths="$target/classes,$realm/library-base-jvm/2.3.0/library-base-jvm-2.3.0.jar,$realm/cinterop-jvm/2.3.0/cinterop-jvm-2.3.0.jar" \
    -module-name app -cp "$classpath" -d "$out" "${sources[@]}"
cp -r "$out/com" "$target/classes/"
