#!/usr/bin/env bash
# Dev-time: recompute android-libs/deps.lock and android-test-libs/deps.lock from roots.txt (main roots
# + PIN:g:a:v lines) and roots-test.txt, Gradle-style (highest version wins, KMP roots -> -android),
# then regenerate both poms. The old support library (com.android.support, android.arch) is left out:
# Jetifier rewrites the AARs that still use it to AndroidX. Test-only = in the combined closure but not in the main closure; versions
# come from the combined closure so main and test classpaths agree.
set -euo pipefail
: "${MAVEN_REPO_URL:?set MAVEN_REPO_URL to the Maven registry base URL}"
cd "$(dirname "$0")/.."
cat tools/roots.txt tools/roots-test.txt > target-all-roots.txt
python3 tools/resolve.py target-all-roots.txt | grep -v -E '^#|^(com\.android\.support|android\.arch)[.:]' > target-all.lock
python3 tools/resolve.py tools/roots.txt | grep -v -E '^#|^(com\.android\.support|android\.arch)[.:]' > target-main.lock
awk -F: 'NR==FNR{m[$1":"$2]=1;next} ($1":"$2) in m' target-main.lock target-all.lock > android-libs/deps.lock
awk -F: 'NR==FNR{m[$1":"$2]=1;next} !(($1":"$2) in m)' target-main.lock target-all.lock > android-test-libs/deps.lock
rm -f target-all-roots.txt target-all.lock target-main.lock
! grep -n MISSING android-libs/deps.lock android-test-libs/deps.lock
tools/gen-libs-pom.sh android-libs
tools/gen-libs-pom.sh android-test-libs "Test-only AndroidX classes unpacked from AARs"
