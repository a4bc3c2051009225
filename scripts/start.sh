#!/usr/bin/env bash
# Starts the program on its host here, Robolectric: src/test/java/launcher/ProgramStart creates the manifest's
# Application, launches its launcher activity, prints the texts on screen and saves app/target/screen.png.
set -euo pipefail
cd "$(dirname "$0")/.."
bash scripts/setup.sh >/dev/null
mvn -B -q test -Dtest=ProgramStart -Dsurefire.failIfNoSpecifiedTests=false -Dtest.extraArgLine=-Dprogram.start=true "$@"
