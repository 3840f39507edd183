package com.alvelor.realtask

import com.alvelor.BaseActivity

class GaliDesawarTaskList : BaseActivity()
